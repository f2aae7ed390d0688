/*
 * Binds the three views MyActivitiesFragment needs: the timeline list, the empty-state text and
 * the swipe refresh container. Each lookup is required, so a layout missing any of these ids fails
 * in bind with a message naming the field, and unbind sets all three fields back to null.
 */
package com.renvovio.app.android.ui.start.profile;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.renvovio.app.android.R;
import com.renvovio.app.android.utils.view.CustomRecyclerView;

public class MyActivitiesFragment$$ViewBinder<T extends MyActivitiesFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The layout id rvTimeline differs in letter case from the field rvTimeLine; the quoted string
    // only labels the error.
    view = finder.findRequiredView(source, R.id.rvTimeline, "field 'rvTimeLine'");
    target.rvTimeLine = finder.castView(view, R.id.rvTimeline, "field 'rvTimeLine'");
    view = finder.findRequiredView(source, R.id.empty_textview, "field 'mEmptyActivitesTextVIew'");
    target.mEmptyActivitesTextVIew = finder.castView(view, R.id.empty_textview, "field 'mEmptyActivitesTextVIew'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.rvTimeLine = null;
    target.mEmptyActivitesTextVIew = null;
    target.swipeRefreshLayout = null;
  }
}
