/*
 * Handles the server reply after a Twitter token is sent from the settings screen. A 500 logs the
 * user out. Any other non-2xx reply, a missing or error body, or a network failure resets the
 * switches with flags (false, true, false, false), with a toast where there is text to show. A
 * clean reply marks the Twitter token as stored in the saved user details and passes true as the
 * third flag.
 */
package com.renvovio.app.android.ui.start.profile;

import android.text.TextUtils;
import android.util.Log;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.UserDetails;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;

final class TwitterUpdateCallback implements retrofit2.Callback<WSResponse> {
  private SettingsFragment fragment;

  TwitterUpdateCallback(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onResponse(retrofit2.Call<WSResponse> call, retrofit2.Response<WSResponse> response) {
    if (!fragment.isAdded()) return;

    // internal server error
    if (response.code() == 500) {
      AppUtils.logout(fragment.getActivity(), fragment.pref);
    } else if (!response.isSuccessful()) {
      fragment.showToast(fragment.getResources().getString(R.string.error_message));
      SettingsFragment.updateSharingSwitches(fragment, false, true, false, false);
    } else if (response.body() == null || response.body().isError()) {
      if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
        fragment.showToast(response.body().getMessage());
      }
      SettingsFragment.updateSharingSwitches(fragment, false, true, false, false);
    } else if (response.isSuccessful() && !response.body().isError()) {
      Log.i("twitter", "updated success");
      UserDetails userDetail = fragment.pref.getUserDetail(fragment.getContext());
      userDetail.setHasTwitterTokenStored(true);
      AppUtils.saveUserDetails(userDetail, fragment.pref);
      SettingsFragment.updateSharingSwitches(fragment, false, true, true, false);
    }
  }

  @Override public void onFailure(retrofit2.Call<WSResponse> call, Throwable t) {
    // Unlike onResponse, this still logs when the fragment is detached; only the switch update is
    // skipped.
    if (fragment.isAdded()) {
      SettingsFragment.updateSharingSwitches(fragment, false, true, false, false);
    }
    Log.i("twitter", "updated failed");
  }
}
