/*
 * Routes debounced clicks on the upload dialog's close control to UploadJobDialogFragment.onClick,
 * which receives the clicked view.
 */
package com.renvovio.app.android.ui.start.auction;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class UploadJobCloseClickListener extends DebouncingOnClickListener {
  private UploadJobDialogFragment fragment;

  UploadJobCloseClickListener(UploadJobDialogFragment$$ViewBinder uploadJobDialogFragment$$ViewBinder, UploadJobDialogFragment uploadJobDialogFragment) {
    this.fragment = uploadJobDialogFragment;
  }

  /**
   * Repeated taps inside the debounce window are dropped by the base class.
   */
  @Override
  public void doClick(View view) {
    this.fragment.onClick(view);
  }
}
