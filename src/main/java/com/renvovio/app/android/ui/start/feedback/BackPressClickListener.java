/*
 * Click listener that sends a click to the host activity's back handling, used for the feedback
 * fragment's back icon.
 */
package com.renvovio.app.android.ui.start.feedback;

import android.view.View;

final class BackPressClickListener implements View.OnClickListener {
  private FeedBackFragment fragment;

  BackPressClickListener(FeedBackFragment target) {
    this.fragment = target;
  }

  @Override
  public final void onClick(View view) {
    fragment.getActivity().onBackPressed();
  }
}
