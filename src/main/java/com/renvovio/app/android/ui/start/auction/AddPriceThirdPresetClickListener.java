/*
 * Routes clicks on the third price preset to the fragment's single onClick handler, passing the
 * clicked view.
 */
package com.renvovio.app.android.ui.start.auction;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AddPriceThirdPresetClickListener extends DebouncingOnClickListener {
  private AddPriceFragment fragment;

  AddPriceThirdPresetClickListener(AddPriceFragment$$ViewBinder addPriceFragment$$ViewBinder, AddPriceFragment addPriceFragment) {
    this.fragment = addPriceFragment;
  }

  /**
   * Runs only for clicks the debouncing base class lets through, so repeated taps inside its short
   * window reach the fragment once.
   */
  @Override
  public void doClick(View view) {
    this.fragment.onClick(view);
  }
}
