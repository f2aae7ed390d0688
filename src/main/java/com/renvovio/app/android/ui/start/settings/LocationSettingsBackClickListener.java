/*
 * Click listener that sends the user back by calling the hosting activity's onBackPressed, so it
 * behaves exactly like the activity's own back handling.
 */
package com.renvovio.app.android.ui.start.settings;

import android.view.View;

final class LocationSettingsBackClickListener implements View.OnClickListener {
  private LocationSettingsFragment fragment;

    LocationSettingsBackClickListener(LocationSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    this.fragment.getActivity().onBackPressed();
  }
}
