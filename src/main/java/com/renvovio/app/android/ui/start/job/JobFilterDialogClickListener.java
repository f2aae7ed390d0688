/*
 * Dialog button handler that closes its dialog first and then opens the fragment's place picker,
 * always with the argument 3.
 */
package com.renvovio.app.android.ui.start.job;

import android.content.DialogInterface;

final class JobFilterDialogClickListener implements DialogInterface.OnClickListener {
      private JobFilterFragment fragment;

      JobFilterDialogClickListener(JobFilterFragment fragment) {
            super();
            this.fragment = fragment;
      }

      @Override
      public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            this.fragment.openPlacePicker(3);
      }
}
