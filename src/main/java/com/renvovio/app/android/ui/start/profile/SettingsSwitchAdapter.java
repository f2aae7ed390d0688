package com.renvovio.app.android.ui.start.profile;

import android.content.Context;
import android.widget.CompoundButton;

import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.adapters.SettingsAdapter;

final class SettingsSwitchAdapter extends SettingsAdapter {
  private SettingsFragment fragment;

  SettingsSwitchAdapter(SettingsFragment fragment, Context context,
      String[] menuTitles, Pref pref) {
    super(context, menuTitles, pref);
    this.fragment = fragment;
  }

  /**
   * This facebook hook stores the button as twitterSwitch and drives the Twitter connect flow. The
   * twitter hook below mirrors it the other way round.
   */
  @Override public void onFacebookCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    fragment.twitterSwitch = buttonView;
    if (isChecked) {
      fragment.connectTwitter();
    } else {
      fragment.updateSwitches(true, false);
    }
  }

  @Override public void onTwitterCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    fragment.facebookSwitch = buttonView;
    if (isChecked) {
      fragment.ensureFacebookToken();
    } else {
      fragment.updateSwitches(false, true);
    }
  }

  /**
   * When login is required, menu item 6 is selected.
   */
  @Override public void onLoginRequired() {
    fragment.selectMenuItem(6);
  }
}
