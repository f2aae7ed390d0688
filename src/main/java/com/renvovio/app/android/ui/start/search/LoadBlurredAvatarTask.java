/*
 * Fetches the picture at fragment.videoUrl off the main thread with Glide and stores it in
 * fragment.blurredBitmap. Back on the main thread, it shows the picture as the profile image and
 * sets a radius-15 blurred copy as the background of mPerentLayout. The two steps share that
 * fragment field instead of passing the bitmap through AsyncTask's result type.
 */
package com.renvovio.app.android.ui.start.search;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import java.util.concurrent.ExecutionException;

final class LoadBlurredAvatarTask extends AsyncTask<Void, Void, Void> {

    private PublicProfileFragment fragment;

    LoadBlurredAvatarTask(PublicProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // Loads the profile picture synchronously.
        try {
            // submit(...).get() blocks until Glide finishes, which is why the load runs in
            // doInBackground. SIZE_ORIGINAL keeps the image at its source dimensions.
            this.fragment.blurredBitmap = (Bitmap) Glide.with(fragment.getActivity()).asBitmap().load(this.fragment.videoUrl).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
        } catch (ExecutionException e) {
            // On any failure the exception message is logged and blurredBitmap keeps whatever
            // value it had before.
            Log.e(PublicProfileFragment.TAG, e.getMessage());
        } catch (InterruptedException e) {
            Log.e(PublicProfileFragment.TAG, e.getMessage());
        } catch (Exception e) {
            Log.e(PublicProfileFragment.TAG, e.getMessage());
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // isAdded guards against the fragment having been detached during the load, since
        // getActivity and getResources need an attached fragment. A null bitmap skips the whole
        // update.
        if (this.fragment.isAdded() && this.fragment.blurredBitmap != null) {
            this.fragment.mProfileImageView.setImageBitmap(this.fragment.blurredBitmap);
            Bitmap img = PublicProfileFragment.blurBitmap(fragment.getActivity(), this.fragment.blurredBitmap, 15);
            Resources res = this.fragment.getResources();
            this.fragment.mPerentLayout.setBackground(new BitmapDrawable(res, img));
        }
    }
}
