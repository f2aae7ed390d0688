/*
 * Logs where the recorded video was saved and asks the media scanner to index that file; the null
 * MIME-type array lets the scanner infer the type, and VideoScanListener continues once scanning
 * completes.
 */
package com.renvovio.app.android.ui.start.job;

import android.media.MediaScannerConnection;
import android.util.Log;

import java.io.File;

final class VideoScanRunnable implements Runnable {
  final JobCameraFragment fragment;

  private File videoFile;

  VideoScanRunnable(JobCameraFragment fragment, File videoFile) {
    
    this.fragment = fragment;
    this.videoFile = videoFile;
  }

  @Override
  public final void run() {
      Log.d(JobCameraFragment.TAG, "Video saved at " + videoFile.getAbsolutePath());
      MediaScannerConnection.scanFile(this.fragment.getActivity(), new String[]{videoFile.getAbsolutePath()}, null, new VideoScanListener(this));
  }
}
