/*
 * Forwards a debounced click to the withdrawal fragment's onClick; the Butter Knife base class
 * drops rapid repeat clicks before doClick runs.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class WithdrawalClickListener extends DebouncingOnClickListener {
  private WithdrawalFragment fragment;

  WithdrawalClickListener(WithdrawalFragment$$ViewBinder binder, WithdrawalFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onClick(view);
  }
}
