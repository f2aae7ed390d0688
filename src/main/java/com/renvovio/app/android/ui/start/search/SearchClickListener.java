/*
 * Debounced click listener that forwards clicks to the fragment's onClick, so the butterknife base
 * class collapses rapid repeat taps.
 */
package com.renvovio.app.android.ui.start.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SearchClickListener extends DebouncingOnClickListener {
  private FeedMediaPagerFragment fragment;

  SearchClickListener(FeedMediaPagerFragment$$ViewBinder viewBinder, FeedMediaPagerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClick(view);
  }
}
