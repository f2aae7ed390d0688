/*
 * Maps taps on settings menu rows, by position, to the screen each row opens. Row 1 opens default
 * category selection for a result, and row 2 opens location settings behind a login check. Rows 3
 * to 7 each open the web view activity with a URL taken from preferences and a title string. Any
 * other position, including 0, does nothing.
 */
package com.renvovio.app.android.ui.start.profile;

import android.content.Intent;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.ItemClickCallback;
import com.renvovio.app.android.ui.start.settings.DefaultCategoryActivity;
import com.renvovio.app.android.ui.start.settings.LocationSettingsActivity;
import com.renvovio.app.android.utils.Constants;

final class SettingsMenuListener implements ItemClickCallback {
  private SettingsFragment fragment;

  SettingsMenuListener(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onItemClicked(int position) {
    switch (position) {
      case 1:
        // Request code 7 lets the fragment tell this result apart in onActivityResult. The slide
        // animation is set right after the start call so that it applies to this transition.
        fragment.startActivityForResult(new Intent(fragment.getActivity(), DefaultCategoryActivity.class), 7);
        fragment.getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        break;
      case 2:
        // Location settings open only when requireLogin returns true; the 5 and the screen name
        // are passed to it unchanged.
        if (fragment.requireLogin(fragment.pref, 5, Constants.SIGNUP_LOGIN_SCREEN.SETTING_SCREEN.toString())) {
          SettingsFragment.openActivity(fragment, LocationSettingsActivity.class.getName());
        }
        break;
      case 3:
        // Each web row passes getValue its own preference key together with a default URL, and
        // uses a string resource as the page title.
        SettingsFragment.openActivityWithExtras(fragment, WebViewActivity.class.getName(),
            fragment.pref.getValue("blog", "https://blog.app.example/"),
            fragment.getResources().getString(R.string.tv_community));
        break;
      case 4:
        SettingsFragment.openActivityWithExtras(fragment, WebViewActivity.class.getName(),
            fragment.pref.getValue("faq", "https://app.example/static_pages/faq.html"),
            fragment.getResources().getString(R.string.faq));
        break;
      case 7:
        SettingsFragment.openActivityWithExtras(fragment, WebViewActivity.class.getName(),
            fragment.pref.getValue("aboutus", "https://app.example/static_pages/about_us.html"),
            fragment.getResources().getString(R.string.title_activity_about_sell_news));
        break;
      case 5:
        SettingsFragment.openActivityWithExtras(fragment, WebViewActivity.class.getName(),
            fragment.pref.getValue("termsofuse", "https://app.example/static_pages/terms_of_use.html"),
            fragment.getResources().getString(R.string.title_activity_terms_of_services));
        break;
      case 6:
        SettingsFragment.openActivityWithExtras(fragment, WebViewActivity.class.getName(),
            fragment.pref.getValue("privacypolicy", "https://app.example/static_pages/privacy_policy.html"),
            fragment.getResources().getString(R.string.title_activity_privacy_policy));
        break;
    }
  }
}
