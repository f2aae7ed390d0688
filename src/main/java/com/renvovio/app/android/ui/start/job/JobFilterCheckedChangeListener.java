/*
 * Forwards each toggle of a bound compound button to JobFilterFragment.onCheckChanged, with the
 * button and its new state. No debouncing is applied.
 */
package com.renvovio.app.android.ui.start.job;

import android.widget.CompoundButton;

final class JobFilterCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
      private JobFilterFragment fragment;

      JobFilterCheckedChangeListener(JobFilterFragment$$ViewBinder binder, JobFilterFragment fragment) {
            super();
            this.fragment = fragment;
      }

      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            this.fragment.onCheckChanged(button, isChecked);
      }
}
