/*
 * Timer task that feeds the fragment's pendingCount to its status handler.
 */
package com.renvovio.app.android.ui.start.auction;

import java.util.TimerTask;

final class UploadJobStatusTimerTask extends TimerTask {
  private UploadJobDialogFragment fragment;

  UploadJobStatusTimerTask(UploadJobDialogFragment uploadJobDialogFragment) {
    this.fragment = uploadJobDialogFragment;
  }

  @Override
  public final void run() {
    // Trace: a pendingCount of 3 sends 3, resets to 0, sends 0 and leaves 1. A pendingCount of 1
    // sends 1 twice and leaves 2.
    this.fragment.handler.obtainMessage(this.fragment.pendingCount).sendToTarget();
    if (this.fragment.pendingCount == 3) {
      this.fragment.pendingCount = 0;
    }
    this.fragment.handler.obtainMessage(this.fragment.pendingCount).sendToTarget();
    this.fragment.pendingCount = this.fragment.pendingCount + 1;
  }
}
