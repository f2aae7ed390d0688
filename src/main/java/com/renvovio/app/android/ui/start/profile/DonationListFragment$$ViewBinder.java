/*
 * Binds the three views of DonationListFragment by id from the given source and releases them on
 * unbind. Each lookup is required, so a layout without rvDonations, tvEmpty or swipeRefreshLayout
 * makes bind fail, and the quoted field name labels that failure.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renvovio.app.android.R;

public class DonationListFragment$$ViewBinder<T extends com.renvovio.app.android.ui.start.profile.DonationListFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvDonations, "field 'rvDonations'");
    target.rvDonations = finder.castView(view, R.id.rvDonations, "field 'rvDonations'");
    view = finder.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tvEmpty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeLayout'");
    target.mSwipeLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeLayout'");
  }

  /**
   * After the references are nulled, the fragment's view fields must not be used until bind runs
   * again.
   */
  @Override public void unbind(T target) {
    target.rvDonations = null;
    target.tvEmpty = null;
    target.mSwipeLayout = null;
  }
}
