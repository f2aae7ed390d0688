package com.renvovio.app.android.ui.start.job;

import android.content.DialogInterface;

import com.renvovio.app.android.utils.analytics.AnalyticsEvents;

/**
 * Answers "No" in the upload confirmation: dismisses it and records a "Fail" submit status.
 * fragment.userDetails must be set by then.
 */
final class CameraUploadFailListener implements DialogInterface.OnClickListener {
  private JobCameraFragment fragment;

  private long taskId;

  private String taskName;

  private String mediaType;

  CameraUploadFailListener(JobCameraFragment fragment, long taskId, String taskName, String mediaType) {
    
    this.fragment = fragment;
    this.taskId = taskId;
    this.taskName = taskName;
    this.mediaType = mediaType;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
   AnalyticsEvents.logSubmitFootageStatus(fragment.userDetails.getUserId(), taskId, taskName, mediaType, "Fail");
  }
}
