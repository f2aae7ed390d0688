/*
 * Receives the media scan result for a saved video and posts the upload to the UI thread; if the
 * fragment has no activity, the result is dropped.
 */
package com.renvovio.app.android.ui.start.job;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.net.Uri;

final class VideoScanListener implements MediaScannerConnection.OnScanCompletedListener {
  final VideoScanRunnable scanTask;

  VideoScanListener(VideoScanRunnable scanTask) {
    
    this.scanTask = scanTask;
  }

  @Override
  public final void onScanCompleted(String path, Uri uri) {
      Activity activity = this.scanTask.fragment.getActivity();
      if (activity == null) {
        return;
      }
      activity.runOnUiThread(new ScanResultRunnable(this, path));
  }
}
