/*
 * Routes debounced clicks on the photo upload dialog's close control to
 * UploadPhotoDialogFragment.onClick, passing the view.
 */
package com.renvovio.app.android.ui.start.auction;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class UploadPhotoCloseClickListener extends DebouncingOnClickListener {
  private UploadPhotoDialogFragment fragment;

  UploadPhotoCloseClickListener(UploadPhotoDialogFragment$$ViewBinder uploadPhotoDialogFragment$$ViewBinder, UploadPhotoDialogFragment uploadPhotoDialogFragment) {
    this.fragment = uploadPhotoDialogFragment;
  }

  /**
   * Repeated taps inside the debounce window are dropped by the base class.
   */
  @Override
  public void doClick(View view) {
    this.fragment.onClick(view);
  }
}
