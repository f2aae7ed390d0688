/*
 * Runs when the user confirms an upload dialog. The package-visible job fields are read later by
 * CognitoTokenCallback, while section is used only for the analytics event here. The order is
 * dismiss, log, then request asynchronously, so the dialog is already gone when the reply arrives.
 */
package com.renvovio.app.android.ui.start.job;

import android.content.DialogInterface;

import com.renvovio.app.android.utils.analytics.AnalyticsEvents;

/**
 * Confirms an upload: logs the footage submission, then fetches temporary credentials before showing the
 * upload dialog.
 */
final class UploadConfirmDialogListener implements DialogInterface.OnClickListener {
    final JobCameraFragment fragment;
    final long jobId;
    final String jobTitle;
    final String jobType;
    final String mediaPath;
    private String section;

    UploadConfirmDialogListener(JobCameraFragment jobCameraFragment, long l, String s, String s1, String s2, String s3) {
        fragment = jobCameraFragment;
        jobId = l;
        jobTitle = s;
        jobType = s1;
        section = s2;
        mediaPath = s3;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        AnalyticsEvents.logSubmitFootage(fragment.userDetails.getUserId(), jobId, jobTitle, jobType, section);
        // The access token is read from preferences with an empty default; the reply goes to
        // CognitoTokenCallback, which acts only if the fragment is still added.
        fragment.renvoVioService.getCognitoToken(fragment.pref.getValue("access_token", ""), fragment.userDetails.getUserId()).enqueue(new CognitoTokenCallback(this));
    }
}
