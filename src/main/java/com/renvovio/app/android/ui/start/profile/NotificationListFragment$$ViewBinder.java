/*
 * Binds the notification list fragment's recycler view, swipe refresh layout and empty-state text
 * view by id onto the target, failing on any missing view. unbind nulls all three fields.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

import butterknife.ButterKnife;

import com.renvovio.app.android.R;

public class NotificationListFragment$$ViewBinder<T extends NotificationListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvNotification, "field 'rvNotification'");
    target.rvNotification = finder.castView(view, R.id.rvNotification, "field 'rvNotification'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    // The empty_textview id is stored in the field emptyTextview, which the fragment shows when no
    // notifications load.
    view = finder.findRequiredView(source, R.id.empty_textview, "field 'emptyTextview'");
    target.emptyTextview = finder.castView(view, R.id.empty_textview, "field 'emptyTextview'");
  }

  @Override public void unbind(T target) {
    target.rvNotification = null;
    target.swipeRefreshLayout = null;
    target.emptyTextview = null;
  }
}
