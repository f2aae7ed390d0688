package com.renvovio.app.android.ui.start.auction;

/**
 * Runnable posted when the upload completes; it finishes the upload through onUploadCompleted.
 */
final class UploadJobRetryRunnable implements Runnable {
  private UploadJobDialogFragment fragment;

  UploadJobRetryRunnable(UploadJobDialogFragment uploadJobDialogFragment) {
    this.fragment = uploadJobDialogFragment;
  }

  @Override
  public final void run() {
    this.fragment.onUploadCompleted();
  }
}
