/*
 * Handles the reply to a location change for JobFilterFragment. An empty location marks the
 * use-my-location case, and a non-empty one marks a named location. On success, a named location's
 * deletion is sent to analytics, while the empty case resets locationIdToDelete to 0. Either way
 * the preferences are then reloaded with analytics off. Any other reply or a failed call turns
 * mUseMyLocationSwitchCompat back on in the empty case, except HTTP 500, which only logs out.
 */
package com.renvovio.app.android.ui.start.job;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.analytics.AnalyticsEvents;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class JobFilterSaveCallback  implements Callback<WSResponse> {
      private JobFilterFragment fragment;
      private String location;

      JobFilterSaveCallback(JobFilterFragment fragment, String location) {
            super();
            this.fragment = fragment;
            this.location = location;
      }

      @Override
      public void onResponse(Call<WSResponse> call, Response<WSResponse> response) {
            if (!this.fragment.isAdded()) {
                  return;
            }
            // A 500 returns at once, so the switch is not restored on this path.
            if (response.code() == 500) {
                  AppUtils.logout(this.fragment.getActivity(), this.fragment.pref);
                  return;
            }
            if(!response.isSuccessful()) {
                  this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
                  if(TextUtils.isEmpty(this.location)) {
                        // In the empty-location case the switch is set back on whenever the
                        // request does not succeed.
                        this.fragment.mUseMyLocationSwitchCompat.setChecked(true);
                  }
            }
            else if((response.body() == null || response.body().isError())) {
                  if ((response.body() != null) && (!TextUtils.isEmpty(response.body().getMessage()))) {
                        this.fragment.showToast(response.body().getMessage());
                  }
                  if(TextUtils.isEmpty(this.location)) {
                        this.fragment.mUseMyLocationSwitchCompat.setChecked(true);
                  }
            }
            else if((response.isSuccessful()) && !response .body().isError()) {
                  if(!TextUtils.isEmpty(this.location)) {
                        // The event carries the user id, the removed location text and
                        // trackingSource, which is the entry count from the last preferences load.
                        AnalyticsEvents.logJobPreferenceDeleteLocation(this.fragment.userDetails.getUserId(), this.location, this.fragment .trackingSource);
                  }
                  else if(TextUtils.isEmpty(this.location)) {
                        // Clears the id that JobFilterPreferencesCallback stored for the current
                        // location. The reload below sets it again if the server still returns
                        // such an entry.
                        this.fragment.locationIdToDelete = 0;
                  }

                  this.fragment.fetchTaskPreferences(false);
            }
      }

      @Override
      public void onFailure(Call<WSResponse> call, Throwable t) {
            if (!this.fragment.isAdded()) {
                  return;
            }
            // A network failure shows no toast, but still restores the switch in the
            // empty-location case.
            if (TextUtils.isEmpty(this.location)) {
                  this.fragment.mUseMyLocationSwitchCompat.setChecked(true);
            }
      }
}
