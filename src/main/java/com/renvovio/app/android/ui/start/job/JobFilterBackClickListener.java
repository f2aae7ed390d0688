/*
 * Click handler that runs the activity's back handling, as if the back key were pressed. It needs
 * the fragment to be attached, because getActivity is called without a null check.
 */
package com.renvovio.app.android.ui.start.job;

import android.view.View;

final class JobFilterBackClickListener implements View.OnClickListener {
      private JobFilterFragment fragment;

      JobFilterBackClickListener(JobFilterFragment fragment) {
            super();
            this.fragment = fragment;
      }

      @Override
      public void onClick(View v) {
            this.fragment.getActivity().onBackPressed();
      }
}
