/*
 * Sends debounced clicks on the watch-list view to JobDetailsFragment.onClick, where the clicked
 * view identifies the action.
 */
package com.renvovio.app.android.ui.start.job;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class WatchListClickListener extends DebouncingOnClickListener {
  private JobDetailsFragment fragment;

  WatchListClickListener(JobDetailsFragment$$ViewBinder binder, JobDetailsFragment target) {
    
    this.fragment = target;
  }

  @Override
  public final void doClick(View view) {
        fragment.onClick(view);
  }
}
