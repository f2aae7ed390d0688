/*
 * Debounced handler that passes each accepted click on the footage screen's bound views,
 * unchanged, to JobFootageFragment.onClick, after filtering quick double taps.
 */
package com.renvovio.app.android.ui.start.job;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

//CLICK LISTENER FOR FOOTAGE SCREEN
final class JobFootageClickListener   extends DebouncingOnClickListener {
      private JobFootageFragment fragment;

      JobFootageClickListener(JobFootageFragment$$ViewBinder binder, JobFootageFragment fragment) {
            super();
            this.fragment = fragment;
      }

      @Override
      public void doClick(View view) {
            this.fragment.onClick(view);
      }
}
