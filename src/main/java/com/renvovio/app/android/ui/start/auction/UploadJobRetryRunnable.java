package com.renvovio.app.android.ui.start.auction;

/**
 * Runnable wrapper that calls UploadJobDialogFragment.retryUpload on its fragment.
 */
final class UploadJobRetryRunnable implements Runnable {
  private UploadJobDialogFragment fragment;

  UploadJobRetryRunnable(UploadJobDialogFragment uploadJobDialogFragment) {
    this.fragment = uploadJobDialogFragment;
  }

  @Override
  public final void run() {
    UploadJobDialogFragment.retryUpload(this.fragment);
  }
}
