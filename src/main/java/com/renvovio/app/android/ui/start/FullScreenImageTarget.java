package com.renvovio.app.android.ui.start;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Glide target that shows the loaded bitmap full size and hides the spinner once loading is done.
 */
final class FullScreenImageTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {
    private FullScreenImageFragment fragment;

    FullScreenImageTarget(FullScreenImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> animation) {
        // GONE, so the spinner frees its space rather than just turning invisible.
        this.fragment.progressBar.setVisibility(View.GONE);
        this.fragment.mVideoView.setImageBitmap(resource);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // The spinner stops once loading has ended without an image.
        this.fragment.progressBar.setVisibility(View.GONE);
    }
}
