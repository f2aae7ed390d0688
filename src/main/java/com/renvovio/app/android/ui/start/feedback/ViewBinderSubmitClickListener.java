/*
 * Debounced click listener the view binder makes for the submit button; it hands the click to the
 * fragment's onClick, which runs the validate-and-send branch by view id.
 */
package com.renvovio.app.android.ui.start.feedback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ViewBinderSubmitClickListener extends DebouncingOnClickListener {
  private FeedBackFragment fragment;

  ViewBinderSubmitClickListener(FeedBackFragment$$ViewBinder feedBackFragment$$ViewBinder, FeedBackFragment target) {
    this.fragment = target;
  }

  @Override
  public final void doClick(View view) {

    fragment.onClick(view);

  }
}
