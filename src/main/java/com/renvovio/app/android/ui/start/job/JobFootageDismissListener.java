/*
 * Dialog button handler whose only action is closing the dialog it belongs to. Nothing in the
 * fragment is changed.
 */
package com.renvovio.app.android.ui.start.job;

import android.content.DialogInterface;

final class JobFootageDismissListener  implements  DialogInterface.OnClickListener {
      JobFootageDismissListener(JobFootageFragment fragment) {
            super();
      }

      @Override
      public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
      }
}
