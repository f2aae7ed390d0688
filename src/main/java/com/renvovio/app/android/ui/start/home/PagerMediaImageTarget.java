/*
 * Glide target for a preview pager page. It receives the decoded bitmap at the requested width and
 * height, hides the page's progress bar and shows the image in the given view.
 */
package com.renvovio.app.android.ui.start.home;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

final class PagerMediaImageTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {
    private UploadMediaPreviewPagerFragment fragment;
    private ImageView imageView;

    PagerMediaImageTarget(UploadMediaPreviewPagerFragment fragment, int width, int height, ImageView imageView) {
        super(width, height);
        this.fragment = fragment;
        this.imageView = imageView;
    }

    @Override
    public final void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> animation) {
        Bitmap bitmap = (Bitmap)resource;
        // A fragment that is no longer added gets nothing, since its views may already be gone
        // when Glide delivers the bitmap.
        if (this.fragment.isAdded()) {
            if (this.fragment.progressBar != null) {
                this.fragment.progressBar.setVisibility(View.GONE);
            }

            // A null bitmap still hides the progress bar but leaves the image view unchanged.
            if (bitmap != null) {
                this.imageView.setImageBitmap(bitmap);
            }

        }
    }
}
