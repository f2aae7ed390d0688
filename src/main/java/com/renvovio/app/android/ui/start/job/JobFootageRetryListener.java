package com.renvovio.app.android.ui.start.job;

import android.content.DialogInterface;

/**
 * Calls the fragment's retry when the dialog button is pressed.
 */
final class JobFootageRetryListener implements DialogInterface.OnClickListener {
      private JobFootageFragment fragment;

      JobFootageRetryListener(JobFootageFragment fragment) {
            super();
            this.fragment = fragment;
      }

      @Override
      public void onClick(DialogInterface dialog, int which) {
            this.fragment.retry();
      }
}
