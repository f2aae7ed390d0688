/*
 * Debounced click handler that forwards each accepted click on JobFootageFragment's bound views to
 * the fragment's onClick, so quick repeat taps are absorbed.
 */
package com.renvovio.app.android.ui.start.job;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class JobFootageBackClickListener extends DebouncingOnClickListener {
      private JobFootageFragment fragment;

      JobFootageBackClickListener(JobFootageFragment$$ViewBinder binder, JobFootageFragment fragment) {
            super();
            this.fragment = fragment;
      }

      @Override
      public void doClick(View view) {
            this.fragment.onClick(view);
      }
}
