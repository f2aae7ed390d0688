/*
 * Binds EarningFragment's seven views by id and attaches the withdraw button's click handler.
 * Every lookup is required, so bind fails on a layout missing any of these ids. unbind clears the
 * same seven fields.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renvovio.app.android.R;

public class EarningFragment$$ViewBinder<T extends com.renvovio.app.android.ui.start.profile.EarningFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.total_earning_text_view, "field 'mTotalEarningTextView'");
    target.mTotalEarningTextView = finder.castView(view, R.id.total_earning_text_view, "field 'mTotalEarningTextView'");
    view = finder.findRequiredView(source, R.id.earning_recycler_view, "field 'mEarningRecyclerView'");
    target.mEarningRecyclerView = finder.castView(view, R.id.earning_recycler_view, "field 'mEarningRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeLayout'");
    target.mSwipeLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeLayout'");
    view = finder.findRequiredView(source, R.id.empty_textview, "field 'mEmptyEarningTextView'");
    target.mEmptyEarningTextView = finder.castView(view, R.id.empty_textview, "field 'mEmptyEarningTextView'");
    view = finder.findRequiredView(source, R.id.process_bar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.process_bar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.txtDuration, "field 'txtDuration'");
    target.txtDuration = finder.castView(view, R.id.txtDuration, "field 'txtDuration'");
    view = finder.findRequiredView(source, R.id.txtHistory, "field 'txtHistory'");
    target.txtHistory = finder.castView(view, R.id.txtHistory, "field 'txtHistory'");
    // The withdraw button is not kept in a field. It is looked up only to receive an
    // EarningFragmentClickListener holding both this binder and the target, and its label names
    // the target's onClick method.
    view = finder.findRequiredView(source, R.id.withdraw_button, "method 'onClick'");
    view.setOnClickListener(
      new EarningFragmentClickListener(this, target));
  }

  /**
   * Only the field references are cleared, and the listener set on the withdraw button stays
   * attached to that view.
   */
  @Override public void unbind(T target) {
    target.mTotalEarningTextView = null;
    target.mEarningRecyclerView = null;
    target.mSwipeLayout = null;
    target.mEmptyEarningTextView = null;
    target.mProgressBar = null;
    target.txtDuration = null;
    target.txtHistory = null;
  }
}
