/*
 * Runs on the UI thread after a media scan and uploads the scanned file for the fragment's current
 * task id and title, labelled as camera video.
 */
package com.renvovio.app.android.ui.start.job;

final class ScanResultRunnable implements Runnable {
  private VideoScanListener listener;

  private String path;

  ScanResultRunnable(VideoScanListener listener, String path) {
    
    this.listener = listener;
    this.path = path;
  }

  @Override
  public final void run() {
      this.listener.scanTask.fragment.uploadMedia(this.path, this.listener.scanTask.fragment.taskId, this.listener.scanTask.fragment.taskTitle, "Camera", "Video");
  }
}
