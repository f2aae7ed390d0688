/*
 * DialogInterface whose cancel() finishes the held JobCameraActivity and closes that screen. Its
 * dismiss() does nothing.
 */
package com.renvovio.app.android.ui.start.job;

import android.content.DialogInterface;

final class JobCameraDialogListener implements DialogInterface {
    private JobCameraActivity activity;

    JobCameraDialogListener(JobCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void cancel() {
        this.activity.finish();
    }

    @Override
    public final void dismiss() {

    }
}
