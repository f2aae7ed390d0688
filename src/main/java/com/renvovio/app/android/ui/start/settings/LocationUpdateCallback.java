/*
 * Handles the reply to a location update or delete request from the location settings fragment.
 * The text field chooses the mode. With non-empty text, a success is logged as a deleted location.
 * With empty text, a success clears pendingLocationId, and an error body, a non-2xx code or a
 * network failure sets the use-my-location switch back to checked. Every success reloads the
 * preference list, and a 500 logs the user out.
 */
package com.renvovio.app.android.ui.start.settings;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.analytics.AnalyticsEvents;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class LocationUpdateCallback implements Callback<WSResponse> {
  private LocationSettingsFragment fragment;
  private String text;

  LocationUpdateCallback(LocationSettingsFragment fragment, String text) {
    this.fragment = fragment;
    this.text = text;
  }

  @Override
  public final void onResponse(Call<WSResponse> call, Response<WSResponse> response) {
    if (this.fragment.isAdded()) {
      if (response.code() == 500) {
        AppUtils.logout(this.fragment.getActivity(), this.fragment.pref);
      } else if (response.isSuccessful()) {
        if (response.body() == null || response.body().isError()) {
          if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
            this.fragment.showToast(response.body().getMessage());
          }

          // Only in the empty-text mode is the switch rechecked, and doing so fires its
          // checked-change listener again.
          if (TextUtils.isEmpty(this.text)) {
            this.fragment.mUseMyLocationSwitchCompat.setChecked(true);
          }
        } else if (response.isSuccessful() && !response.body().isError()) {
          if (!TextUtils.isEmpty(this.text)) {
            // trackingPosition still holds the count from the previous list load, because the
            // reload below has not yet updated it.
            AnalyticsEvents.logJobPreferenceDeleteLocation(this.fragment.userDetails.getUserId(), this.text, this.fragment.trackingPosition);
          } else if (TextUtils.isEmpty(this.text)) {
            // Zero clears the remembered id of the current-location entry.
            this.fragment.pendingLocationId = 0;
          }

          // Passing false means the reload neither re-enables the switch nor logs the
          // current-location analytics event.
          LocationSettingsFragment.reloadTaskPreferences(this.fragment, false);
        }
      } else {
        this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
        if (TextUtils.isEmpty(this.text)) {
          this.fragment.mUseMyLocationSwitchCompat.setChecked(true);
        }
      }
    }

  }

  @Override
  public final void onFailure(Call<WSResponse> call, Throwable t) {
    // A network failure shows no toast in either mode; only the empty-text mode restores the
    // switch.
    if (this.fragment.isAdded() && TextUtils.isEmpty(this.text)) {
      this.fragment.mUseMyLocationSwitchCompat.setChecked(true);
    }

  }
}
