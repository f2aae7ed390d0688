/*
 * Routes clicks bound in AddTitleFragment to its onClick handler, passing the clicked view.
 */
package com.renvovio.app.android.ui.start.auction;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AddTitleClickListener extends DebouncingOnClickListener {
  private AddTitleFragment fragment;

  AddTitleClickListener(AddTitleFragment$$ViewBinder addTitleFragment$$ViewBinder, AddTitleFragment addTitleFragment) {
    this.fragment = addTitleFragment;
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
