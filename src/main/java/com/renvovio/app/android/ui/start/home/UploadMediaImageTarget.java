/*
 * Glide target that shows the loaded bitmap at the requested size in the given image view. Unlike
 * PagerMediaImageTarget, it neither checks that a fragment is added nor hides a progress bar.
 */
package com.renvovio.app.android.ui.start.home;

import android.graphics.Bitmap;
import android.widget.ImageView;

final class UploadMediaImageTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {
    private ImageView imageView;

    UploadMediaImageTarget(UploadMediaPagerFragment fragment, int width, int height, ImageView imageView) {
        super(width, height);
        this.imageView = imageView;
    }

    @Override
    public final void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> animation) {
        this.imageView.setImageBitmap(resource);
    }
}
