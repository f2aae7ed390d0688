/*
 * Dialog button handler that deletes a saved location. The location text is fixed when the handler
 * is built, but the id is read from editingLocationId at click time.
 */
package com.renvovio.app.android.ui.start.job;

import android.content.DialogInterface;

final class JobFilterConfirmListener implements DialogInterface.OnClickListener {
      private JobFilterFragment fragment;
      private String location;

      JobFilterConfirmListener(JobFilterFragment fragment, String location) {
            super();
            this.fragment = fragment;
            this.location = location;
      }

      @Override
      public void onClick(DialogInterface dialog, int which) {
            // editingLocationId is set by JobFilterLocationAdapter just before the dialog opens,
            // so it matches the tapped entry.
            this.fragment.deleteLocation(this.fragment.editingLocationId, this.location);
      }
}
