package com.renvovio.app.android.ui.start.profile;

import android.graphics.Bitmap;
import android.util.Log;

/**
 * Glide target with a fixed size that shows the loaded bitmap as the profile picture.
 */
final class ProfileImageTarget extends com.bumptech.glide.request.a.f {
    private EditProfileFragment fragment;

    ProfileImageTarget(EditProfileFragment fragment, int width, int height) {
        super(width, height);
        this.fragment = fragment;
    }

    @Override
    public final void a(Object resource, com.bumptech.glide.request.b.i anim) {
        Bitmap bitmap = (Bitmap) resource;
        // A bitmap that arrives after the fragment detaches is dropped and not stored.
        if (this.fragment.isAdded()) {
            this.fragment.profileBitmap = bitmap;

            if (this.fragment.profileBitmap != null) {
                this.fragment.mProfileImageView.setImageBitmap(this.fragment.profileBitmap);

                Log.d(EditProfileFragment.TAG, "Image loaded");
            }
        }
    }
}
