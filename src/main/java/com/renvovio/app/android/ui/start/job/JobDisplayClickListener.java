/*
 * Debounced click handler that hands each accepted click on JobDisplayFragment's bound views to
 * the fragment's onClick, after quick repeats are filtered out.
 */
package com.renvovio.app.android.ui.start.job;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class JobDisplayClickListener  extends DebouncingOnClickListener {
      private JobDisplayFragment fragment;

      JobDisplayClickListener(JobDisplayFragment$$ViewBinder binder, JobDisplayFragment fragment) {
            super();
            this.fragment = fragment;
      }

      @Override
      public void doClick(View view) {
            this.fragment.onClick(view);
      }
}
