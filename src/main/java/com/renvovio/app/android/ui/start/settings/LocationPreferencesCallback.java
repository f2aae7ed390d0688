/*
 * Applies the server's list of task location preferences to the location settings fragment. The
 * entry flagged as the current location fills the header text, its timestamp and
 * pendingLocationId. The other entries become fragment.taskPreferences, which feeds the adapter,
 * and either the empty view or the list is shown. A 500 code logs the user out. With enableSwitch
 * set, the use-my-location switch is re-enabled on error and failure paths and when a current
 * location is found, and the current-location analytics event is logged.
 */
package com.renvovio.app.android.ui.start.settings;

import android.text.TextUtils;
import android.view.View;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.TaskPreference;
import com.renvovio.app.android.datalayer.model.TaskPreferencesWSResponse;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.DateFormatter;
import com.renvovio.app.android.utils.analytics.AnalyticsEvents;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class LocationPreferencesCallback implements Callback<TaskPreferencesWSResponse> {
  private LocationSettingsFragment fragment;
  private boolean enableSwitch;

    LocationPreferencesCallback(LocationSettingsFragment fragment, boolean enable) {
    this.fragment = fragment;
    this.enableSwitch = enable;
  }

  @Override
  public final void onResponse(Call<TaskPreferencesWSResponse> call, Response<TaskPreferencesWSResponse> response) {
    if (this.fragment.isAdded()) {
      // HTTP 500 is checked before isSuccessful and ends the session rather than showing an error,
      // leaving the switch as it was.
      if (response.code() == 500) {
        AppUtils.logout(this.fragment.getActivity(), this.fragment.pref);
      } else if (response.isSuccessful()) {
        if (response.body() == null || response.body().isError()) {
          if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
            this.fragment.showToast(response.body().getMessage());
          }
            if(this.enableSwitch){
            this.fragment.mUseMyLocationSwitchCompat.setEnabled(true);
          }
        } else if (response.isSuccessful() && !response.body().isError()) {

        List<TaskPreference> preferences = response.body().getTaskPreference();
        // trackingPosition counts every returned entry, including the current-location one, and
        // later feeds the analytics events; for example, three preferences with one current give
        // trackingPosition 3 but two list rows.
        this.fragment.trackingPosition = preferences.size();
            // With nothing returned, the previous taskPreferences and adapter contents stay as
            // they were; only the visibility of the two views changes.
            if (preferences.size() == 0) {
                this.fragment.rlNoLocationAvailable.setVisibility(View.VISIBLE);
                this.fragment.rvLocation.setVisibility(View.GONE);
            } else {
                // A fresh list replaces the old one, so a reload does not append to rows from an
                // earlier load.
                this.fragment.taskPreferences = new ArrayList();

                for (TaskPreference preference : preferences) {
                    // If several entries are flagged current, each one overwrites the header in
                    // turn and the last one wins, and none of them goes into the list.
                    if (preference.getIsCurrentLocation()) {
                        this.fragment.mCurrentLocationTextView.setText(preference.getPreferedLocation());
                        if(this.enableSwitch) {
                            AnalyticsEvents.logJobPreferenceCurrentLocation(this.fragment.userDetails.getUserId(), "On", preference.getPreferedLocation(), this.fragment.trackingPosition);
                        }
                        this.fragment.mCurrentLocationTimeLabel.setText("Last updated : ");
                        this.fragment.pendingLocationId = preference.getId();
                        if(this.enableSwitch) {
                            this.fragment.mUseMyLocationSwitchCompat.setEnabled(true);
                        }
                        this.fragment.mCurrentLocationTimeView.setText(DateFormatter.formatDate(preference.getLastUpdatedTimestamp()));
                    } else {
                        this.fragment.taskPreferences.add(preference);
                    }
                }
                this.fragment.locationAdapter.setPreferences(this.fragment.taskPreferences);
                // Checked again after filtering: for example, a single returned preference that is
                // the current location leaves taskPreferences empty, so the empty view shows while
                // the header is filled.
                if (this.fragment.taskPreferences.size() == 0) {
                    this.fragment.rlNoLocationAvailable.setVisibility(View.VISIBLE);
                    this.fragment.rvLocation.setVisibility(View.GONE);
                } else {
                    this.fragment.rlNoLocationAvailable.setVisibility(View.GONE);
                    this.fragment.rvLocation.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (this.enableSwitch) {
                this.fragment.mUseMyLocationSwitchCompat.setEnabled(true);
            }
          this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
        }
      } else {
        // Non-2xx codes other than 500 end up here.
        this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
        if (this.enableSwitch) {
          this.fragment.mUseMyLocationSwitchCompat.setEnabled(true);
        }
      }
    }

  }

  @Override
  public final void onFailure(Call<TaskPreferencesWSResponse> call, Throwable t) {
    if (this.fragment.isAdded()) {
        // A transport failure keeps the current list and header and only shows the error,
        // restoring the switch when asked to.
        if(this.enableSwitch){
            this.fragment.mUseMyLocationSwitchCompat.setEnabled(true);
        }
      this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
    }

  }
}
