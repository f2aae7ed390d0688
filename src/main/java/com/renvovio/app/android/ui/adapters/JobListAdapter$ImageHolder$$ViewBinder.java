/*
 * Fills and clears the three TextView fields of a JobListAdapter$ImageHolder from one row view.
 * bind looks up each view by its resource id as a required view and casts it into the matching
 * field. unbind sets the same fields back to null.
 */
package com.renvovio.app.android.ui.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renvovio.app.android.R;

public class JobListAdapter$ImageHolder$$ViewBinder<T extends JobListAdapter$ImageHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup passes a field description that Finder can use in its error message if the row
    // lacks that id.
    view = finder.findRequiredView(source, R.id.task_title_text_view, "field 'mTitleTextView'");
    target.mTitleTextView = finder.castView(view, R.id.task_title_text_view, "field 'mTitleTextView'");
    view = finder.findRequiredView(source, R.id.task_type_text_view, "field 'mTaskTypeTextView'");
    target.mTaskTypeTextView = finder.castView(view, R.id.task_type_text_view, "field 'mTaskTypeTextView'");
    view = finder.findRequiredView(source, R.id.task_date_text_view, "field 'mTaskDateTextView'");
    target.mTaskDateTextView = finder.castView(view, R.id.task_date_text_view, "field 'mTaskDateTextView'");
  }

  @Override public void unbind(T target) {
    target.mTitleTextView = null;
    target.mTaskTypeTextView = null;
    target.mTaskDateTextView = null;
  }
}
