/*
 * Relays a successful Facebook login to the settings fragment by passing the access token string
 * to sendFacebookToken; cancel and error are both ignored and leave the fragment unchanged.
 */
package com.renvovio.app.android.ui.start.profile;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
  private SettingsFragment fragment;

  FacebookLoginCallback(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onSuccess(LoginResult result) {
    fragment.sendFacebookToken(result.getAccessToken().getToken());
  }

  @Override public void onCancel() {
  }

  @Override public void onError(FacebookException error) {
  }
}
