/*
 * Receives a bitmap that Glide has loaded at the given width and height. If the fragment is still
 * attached, it stores the bitmap as the fragment's profile bitmap and shows it in the profile
 * image view.
 */
package com.renvovio.app.android.ui.start.profile;

import android.graphics.Bitmap;
import android.util.Log;

final class ProfileImageTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {
    private EditProfileFragment fragment;

    ProfileImageTarget(EditProfileFragment fragment, int width, int height) {
        super(width, height);
        this.fragment = fragment;
    }

    @Override
    public final void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> anim) {
        if (this.fragment.isAdded()) {
            // The field is assigned even if the value is null; the image view is updated only for
            // a non-null bitmap.
            this.fragment.profileBitmap = resource;

            if (this.fragment.profileBitmap != null) {
                this.fragment.mProfileImageView.setImageBitmap(this.fragment.profileBitmap);

                Log.d(EditProfileFragment.TAG, "Image loaded");
            }
        }
    }
}
