/*
 * Debounced click handler for JobFilterFragment's bound views. It passes each accepted click on to
 * the fragment's onClick, so quick double taps arrive once.
 */
package com.renvovio.app.android.ui.start.job;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class JobFilterClickListener extends DebouncingOnClickListener {
      private JobFilterFragment fragment;

      JobFilterClickListener(JobFilterFragment$$ViewBinder binder, JobFilterFragment fragment) {
            super();
            this.fragment = fragment;
      }

      @Override
      public void doClick(View view) {
            this.fragment.onClick(view);
      }
}
