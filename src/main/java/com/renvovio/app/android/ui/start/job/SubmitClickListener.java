/*
 * Passes debounced clicks on the submit view to ActivityJobDetailsFragment.onClick; the debouncing
 * base class drops rapid repeat taps before doClick runs.
 */
package com.renvovio.app.android.ui.start.job;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SubmitClickListener extends DebouncingOnClickListener {
  private ActivityJobDetailsFragment fragment;

  SubmitClickListener(ActivityJobDetailsFragment$$ViewBinder binder, ActivityJobDetailsFragment target) {
    
    this.fragment = target;
  }

  @Override
  public final void doClick(View view) {
        fragment.onClick(view);
  }
}
