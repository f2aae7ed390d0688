package com.renvovio.app.android.ui.start.job;

import android.content.DialogInterface;

/**
 * The "delete" button of the delete confirmation: deletes the footage on the server.
 */
final class JobFootageRetryListener implements DialogInterface.OnClickListener {
      private JobFootageFragment fragment;

      JobFootageRetryListener(JobFootageFragment fragment) {
            super();
            this.fragment = fragment;
      }

      @Override
      public void onClick(DialogInterface dialog, int which) {
            JobFootageFragment.deleteMedia(this.fragment);
      }
}
