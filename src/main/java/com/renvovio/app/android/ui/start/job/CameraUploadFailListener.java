package com.renvovio.app.android.ui.start.job;

import android.content.DialogInterface;

import com.renvovio.app.android.utils.analytics.AnalyticsEvents;

/**
 * Dismisses the upload-failure dialog and records a "Fail" status. fragment.userDetails must be
 * set by then.
 */
final class CameraUploadFailListener implements DialogInterface.OnClickListener {
  private JobCameraFragment fragment;

  private long startTime;

  private String filePath;

  private String fileName;

  CameraUploadFailListener(JobCameraFragment fragment, long startTime, String filePath, String fileName) {
    
    this.fragment = fragment;
    this.startTime = startTime;
    this.filePath = filePath;
    this.fileName = fileName;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
   AnalyticsEvents.trackUploadStatus(fragment.userDetails.getUserId(), startTime, filePath, fileName, "Fail");
  }
}
