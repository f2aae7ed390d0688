/*
 * Receives media-scan completions off the UI thread and posts the upload of the scanned path to
 * the UI thread through MediaScanRunnable.
 */
package com.renvovio.app.android.ui.start.job;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.net.Uri;

final class PhotoScanListener implements MediaScannerConnection.OnScanCompletedListener {
    final JobCameraFragment fragment;

    PhotoScanListener(JobCameraFragment jobCameraFragment) {
        fragment = jobCameraFragment;
    }

    @Override
    public final void onScanCompleted(String s, Uri uri) {
        Activity activity = fragment.getActivity();
        // A detached fragment has no activity, and in that case the upload is dropped.
        if (activity != null) {
            activity.runOnUiThread(new MediaScanRunnable(this, s));
        }
    }
}
