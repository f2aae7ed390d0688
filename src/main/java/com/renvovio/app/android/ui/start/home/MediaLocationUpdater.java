package com.renvovio.app.android.ui.start.home;

import android.content.ContentValues;
import android.content.res.Resources;

import com.renvovio.app.android.R;
import com.renvovio.app.android.utils.AppUtils;

import java.io.File;

// Runnable that writes the fragment's current location into the media store entry of a file
final class MediaLocationUpdater implements Runnable {

    private CameraFragment fragment;
    private File file;

    MediaLocationUpdater(CameraFragment fragment, File file) {
        this.fragment = fragment;
        this.file = file;
    }

    // run method to update video location
    @Override
    public final void run() {
        // Set content values and update the location
        ContentValues values = new ContentValues();
        // Coordinates are read when the runnable runs, not when it is built, so it stores the
        // latest fix.
        values.put("latitude", String.valueOf(fragment.latitude));
        values.put("longitude", String.valueOf(fragment.longitude));
        try {
            // Nothing is updated when the file has no media store entry; an update that changes
            // anything other than exactly one row shows an error toast.
            if (AppUtils.getVideoUri(fragment.getContext(), file) != null && fragment.getActivity().getContentResolver().update(AppUtils.getVideoUri(fragment.getContext(), file), values, null, null) != 1) {
                fragment.showToast(fragment.getResources().getString(R.string.error));
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }
}
