package com.renvovio.app.android.ui.start.home;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Glide target sized to the given width and height that shows the loaded bitmap in the given image
 * view.
 */
final class UploadMediaImageTarget extends com.bumptech.glide.request.a.f {
    private ImageView imageView;

    UploadMediaImageTarget(UploadMediaPagerFragment fragment, int width, int height, ImageView imageView) {
        super(width, height);
        this.imageView = imageView;
    }

    @Override
    public final void a(Object resource, com.bumptech.glide.request.b.i animation) {
        Bitmap bitmap = (Bitmap) resource;
        this.imageView.setImageBitmap(bitmap);
    }
}
