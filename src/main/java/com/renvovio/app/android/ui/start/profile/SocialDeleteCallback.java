/*
 * Handles the reply to deleting the stored Twitter token, the Facebook token or both, as chosen by
 * the two constructor flags. When both flags are set, each matching switch update runs, Twitter
 * first. On success the matching stored-token flags in the saved user details are cleared. On any
 * other outcome except a 500, the switches are set back with the third flag true; a 500 logs the
 * user out instead.
 */
package com.renvovio.app.android.ui.start.profile;

import android.text.TextUtils;
import android.util.Log;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.UserDetails;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;

final class SocialDeleteCallback implements retrofit2.Callback<WSResponse> {
  private SettingsFragment fragment;
  /**
   * Each flag adds its own switch update and, on success, clears its own stored-token flag; with
   * both flags false, no reply changes any switch.
   */
  private boolean deleteTwitter, deleteFacebook;

  SocialDeleteCallback(SettingsFragment fragment, boolean deleteTwitter, boolean deleteFacebook) {
    this.fragment = fragment;
    this.deleteTwitter = deleteTwitter;
    this.deleteFacebook = deleteFacebook;
  }

  @Override public void onResponse(retrofit2.Call<WSResponse> call, retrofit2.Response<WSResponse> response) {
    if (!fragment.isAdded()) return;

    // internal server error
    if (response.code() == 500) {
      AppUtils.logout(fragment.getActivity(), fragment.pref);
    } else if (!response.isSuccessful()) {
      fragment.showToast(fragment.getResources().getString(R.string.error_message));
      if (deleteTwitter) {
        // These failure values differ from the success values below only in the third flag: true
        // here, and false after a successful delete.
        SettingsFragment.updateSharingSwitches(fragment, false, true, true, false);
      }
      if (deleteFacebook) {
        SettingsFragment.updateSharingSwitches(fragment, true, false, true, true);
      }
    } else if (response.body() == null || response.body().isError()) {
      if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
        fragment.showToast(response.body().getMessage());
      }
      if (deleteTwitter) {
        SettingsFragment.updateSharingSwitches(fragment, false, true, true, false);
      }
      if (deleteFacebook) {
        SettingsFragment.updateSharingSwitches(fragment, true, false, true, true);
      }
    } else if (response.isSuccessful() && !response.body().isError()) {
      Log.i("facebook/twitter", "delete success");
      UserDetails userDetail = fragment.pref.getUserDetail(fragment.getContext());
      if (deleteTwitter) {
        userDetail.setHasTwitterTokenStored(false);
        SettingsFragment.updateSharingSwitches(fragment, false, true, false, false);
      }
      if (deleteFacebook) {
        userDetail.setHasFbTokenStored(false);
        SettingsFragment.updateSharingSwitches(fragment, true, false, false, true);
      }
      // The details are saved once, after both flag changes, so a double delete is written as one
      // update.
      AppUtils.saveUserDetails(userDetail, fragment.pref);
    }
  }

  @Override public void onFailure(retrofit2.Call<WSResponse> call, Throwable t) {
    if (!fragment.isAdded()) return;

    Log.i("facebook/twitter", "delete failed");
    if (deleteTwitter) {
      SettingsFragment.updateSharingSwitches(fragment, false, true, true, false);
    }
    if (deleteFacebook) {
      SettingsFragment.updateSharingSwitches(fragment, true, false, true, true);
    }
  }
}
