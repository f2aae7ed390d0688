package com.renvovio.app.android.ui.start.job;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Scan callbacks arrive off the main thread, so the upload is posted to the UI thread.
 */
final class MediaScanListener2 implements MediaScannerConnection.OnScanCompletedListener {
  final VideoScanRunnable scanTask;

  MediaScanListener2(VideoScanRunnable scanTask) {
    
    this.scanTask = scanTask;
  }

  @Override
  public final void onScanCompleted(String path, Uri uri) {
      this.scanTask.fragment.getActivity().runOnUiThread(new ScanResultRunnable(this, path));
  }
}
