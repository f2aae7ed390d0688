/*
 * Dialog button handler that asks the location settings fragment to delete its currently selected
 * location, passing along the text captured when the dialog was built.
 */
package com.renvovio.app.android.ui.start.settings;

import android.content.DialogInterface;

final class LocationConfirmListener implements DialogInterface.OnClickListener {
  private LocationSettingsFragment fragment;
  private String text;

  LocationConfirmListener(LocationSettingsFragment fragment, String text) {
    this.fragment = fragment;
    this.text = text;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // selectedLocationId is read at click time, so the id that counts is the one the location
    // adapter stored on the last row tap.
    LocationSettingsFragment.requestDeleteLocation(this.fragment, this.fragment.selectedLocationId, this.text);
  }
}
