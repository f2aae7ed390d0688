/*
 * Binds the job list fragment's four view fields (swipe layout, recycler view, count text and
 * empty-state text) to layout views by id, and unbind clears them all again.
 */
package com.renvovio.app.android.ui.start.job;

import android.view.View;

import com.renvovio.app.android.R;

public class JobListFragment$$ViewBinder<T extends com.renvovio.app.android.ui.start.job.JobListFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails if an id is missing from the layout, and castView requires each view to
   * match its field's declared type.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeLayout'");
    target.mSwipeLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeLayout'");
    view = finder.findRequiredView(source, R.id.task_recycler_view, "field 'mTaskRecyclerView'");
    target.mTaskRecyclerView = finder.castView(view, R.id.task_recycler_view, "field 'mTaskRecyclerView'");
    view = finder.findRequiredView(source, R.id.task_count_text_view, "field 'mTaskCountTextView'");
    target.mTaskCountTextView = finder.castView(view, R.id.task_count_text_view, "field 'mTaskCountTextView'");
    view = finder.findRequiredView(source, R.id.empty_textview, "field 'mEmptyTaskTextView'");
    target.mEmptyTaskTextView = finder.castView(view, R.id.empty_textview, "field 'mEmptyTaskTextView'");
  }

  /**
   * Clears exactly the fields set in bind, so the fragment holds no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mSwipeLayout = null;
    target.mTaskRecyclerView = null;
    target.mTaskCountTextView = null;
    target.mEmptyTaskTextView = null;
  }
}
