/*
 * Handles the server reply after a Facebook token is sent from the settings screen. The checks run
 * in order: a 500 logs the user out; any other non-2xx reply, a missing body or an error body
 * shows a toast where there is text to show and resets the sharing switches; a clean reply marks
 * the Facebook token as stored in the saved user details. The four booleans passed to
 * updateSharingSwitches differ only in the third one, which is true on success and false
 * otherwise.
 */
package com.renvovio.app.android.ui.start.profile;

import android.text.TextUtils;
import android.util.Log;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.UserDetails;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;

final class FacebookUpdateCallback implements retrofit2.Callback<WSResponse> {
  private SettingsFragment fragment;

  FacebookUpdateCallback(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onResponse(retrofit2.Call<WSResponse> call, retrofit2.Response<WSResponse> response) {
    // Replies can arrive after the fragment is detached, when getActivity returns null and
    // getResources throws, so they are dropped here.
    if (!fragment.isAdded()) return;

    // internal server error
    if (response.code() == 500) {
      AppUtils.logout(fragment.getActivity(), fragment.pref);
    } else if (!response.isSuccessful()) {
      fragment.showToast(fragment.getResources().getString(R.string.error_message));
      SettingsFragment.updateSharingSwitches(fragment, true, false, false, true);
    } else if (response.body() == null || response.body().isError()) {
      if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
        fragment.showToast(response.body().getMessage());
      }
      SettingsFragment.updateSharingSwitches(fragment, true, false, false, true);
    } else if (response.isSuccessful() && !response.body().isError()) {
      Log.i("facebook", "updated success");
      UserDetails userDetail = fragment.pref.getUserDetail(fragment.getContext());
      userDetail.setHasFbTokenStored(true);
      AppUtils.saveUserDetails(userDetail, fragment.pref);
      SettingsFragment.updateSharingSwitches(fragment, true, false, true, true);
    }
  }

  @Override public void onFailure(retrofit2.Call<WSResponse> call, Throwable t) {
    if (!fragment.isAdded()) return;
    Log.i("facebook", "updated failed");
    SettingsFragment.updateSharingSwitches(fragment, true, false, false, true);
  }
}
