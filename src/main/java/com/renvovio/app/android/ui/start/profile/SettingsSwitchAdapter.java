/*
 * Connects the settings list's sharing switches to the settings fragment. Each switch callback
 * first stores the toggled button in a fragment field. It then starts a connect flow when the
 * switch is checked, or calls deleteSharingToken with one of two flag pairs when it is unchecked.
 */
package com.renvovio.app.android.ui.start.profile;

import android.content.Context;
import android.widget.CompoundButton;

import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.adapters.SettingsAdapter;

final class SettingsSwitchAdapter extends SettingsAdapter {
  private SettingsFragment fragment;

  /**
   * The title array and pref go to SettingsAdapter; only the fragment is kept here.
   */
  SettingsSwitchAdapter(SettingsFragment fragment, Context context,
      String[] menuTitles, Pref pref) {
    super(context, menuTitles, pref);
    this.fragment = fragment;
  }

  @Override public void onFacebookCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    fragment.twitterSwitch = buttonView;
    if (isChecked) {
      fragment.connectTwitter();
    } else {
      SettingsFragment.deleteSharingToken(fragment, true, false);
    }
  }

  @Override public void onTwitterCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    fragment.facebookSwitch = buttonView;
    if (isChecked) {
      fragment.ensureFacebookToken();
    } else {
      SettingsFragment.deleteSharingToken(fragment, false, true);
    }
  }

  /**
   * When login is required, the login screen opens (request code 6).
   */
  @Override public void onLoginRequired() {
    SettingsFragment.openLogin(fragment, 6);
  }
}
