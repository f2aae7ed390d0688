/*
 * Click handler for the settings activity that hides the soft keyboard and then performs the
 * activity's back action.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

import com.renvovio.app.android.utils.AppUtils;

final class SettingsActivityBackListener implements View.OnClickListener {
  private SettingsActivity activity;

  SettingsActivityBackListener(SettingsActivity settingsActivity) {
    this.activity = settingsActivity;
  }

  @Override public void onClick(View v) {
    AppUtils.hideSoftKeyboard(this.activity);
    this.activity.onBackPressed();
  }
}
