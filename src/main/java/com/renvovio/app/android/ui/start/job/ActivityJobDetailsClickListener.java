/*
 * Debounced click handler that passes each accepted click on to the fragment's onClick. The
 * butterknife base class drops quick repeat taps before they reach the fragment.
 */
package com.renvovio.app.android.ui.start.job;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ActivityJobDetailsClickListener   extends DebouncingOnClickListener {
      private ActivityJobDetailsFragment fragment;

      ActivityJobDetailsClickListener(ActivityJobDetailsFragment$$ViewBinder binder, ActivityJobDetailsFragment fragment) {
            super();
            this.fragment = fragment;
      }

      @Override
      public void doClick(View view) {
            this.fragment.onClick(view);
      }
}
