/*
 * Dialog button handler that closes the dialog and then opens the place picker to edit the
 * location whose id the fragment currently holds as selected.
 */
package com.renvovio.app.android.ui.start.settings;

import android.content.DialogInterface;

final class LocationDialogDismissListener implements DialogInterface.OnClickListener {
  private LocationSettingsFragment fragment;

  LocationDialogDismissListener(LocationSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    LocationSettingsFragment.openEditPlacePicker(this.fragment, this.fragment.selectedLocationId);
  }
}
