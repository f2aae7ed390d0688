package com.renvovio.app.android.ui.start;

import android.graphics.Bitmap;

/**
 * Glide target that shows the loaded bitmap full size and hides the spinner once loading is done.
 */
final class FullScreenImageTarget extends com.bumptech.glide.request.a.f {
    private FullScreenImageFragment fragment;

    FullScreenImageTarget(FullScreenImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object o, com.bumptech.glide.request.b.i animation) {
        Bitmap resource = (Bitmap) o;
        // 8 is View.GONE, so the spinner frees its space rather than just turning invisible.
        this.fragment.progressBar.setVisibility(8);
        this.fragment.mVideoView.setImageBitmap(resource);
    }
}
