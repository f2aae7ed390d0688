/*
 * Checked-change listener that forwards the button and its new state to the fragment's
 * onCheckChanged. Android also calls it when setChecked changes the state from code, not only when
 * the user taps the switch.
 */
package com.renvovio.app.android.ui.start.settings;

import android.widget.CompoundButton;

final class LocationSwitchListener implements CompoundButton.OnCheckedChangeListener {
  private LocationSettingsFragment fragment;

  LocationSwitchListener(LocationSettingsFragment$$ViewBinder binder, LocationSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
    this.fragment.onCheckChanged(button, isChecked);
  }
}
