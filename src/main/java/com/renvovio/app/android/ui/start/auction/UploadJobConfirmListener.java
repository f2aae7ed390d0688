/*
 * Dialog click handler that dismisses the dialog and reports zero progress through the fragment's
 * listener. For post type 3 it tracks a successful image or video submission, then closes the
 * fragment.
 */
package com.renvovio.app.android.ui.start.auction;

import android.content.DialogInterface;

final class UploadJobConfirmListener implements DialogInterface.OnClickListener {
  private UploadJobDialogFragment fragment;

  UploadJobConfirmListener(UploadJobDialogFragment uploadJobDialogFragment) {
    this.fragment = uploadJobDialogFragment;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    dialogInterface.dismiss();
    // With no listener set, tracking is skipped as well, and only the two dismissals happen.
    if (this.fragment.listener != null) {
      this.fragment.listener.onProgress(0L, 0);
      if (this.fragment.postType == 3) {
        if (this.fragment.mediaType == 1) {
          this.fragment.trackSubmission("Image", "true");
        } else {
          this.fragment.trackSubmission("Video", "true");
        }
      }
    }
    this.fragment.dismiss();
  }
}
