/*
 * Loads the user's saved job locations into JobFilterFragment. A good reply is split in two. The
 * entry flagged as current location fills the current-location text, the update time and
 * locationIdToDelete. Every other entry goes into a new taskPreferences list, which is shown
 * through locationAdapter, with the no-location layout swapped in when that list is empty.
 * logEvent decides whether the current location is also reported to analytics. HTTP 500 logs the
 * user out, and other failures show a toast.
 */
package com.renvovio.app.android.ui.start.job;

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

//RETROFIT CALL BACK FOR FETCHING PREFERENCES
final class JobFilterPreferencesCallback  implements Callback<TaskPreferencesWSResponse> {
      private JobFilterFragment fragment;
      private boolean logEvent;

      /**
       * Pass logEvent as false when reloading after a change, so the current-location analytics
       * event is not sent again. The other callbacks here pass false.
       */
      JobFilterPreferencesCallback(JobFilterFragment fragment, boolean logEvent) {
            super();
            this.fragment = fragment;
            this.logEvent = logEvent;
      }

      @Override
      public void onResponse(Call<TaskPreferencesWSResponse> call, Response<TaskPreferencesWSResponse> response) {
            // Skipped after detach, because getResources and the views would not be usable.
            if (!this.fragment.isAdded()) {
                  return;
            }
            if (response.code() == 500) {
                  AppUtils.logout(this.fragment.getActivity(), this.fragment.pref);
                  return;
            }
            if(!response.isSuccessful()) {
                  this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
                  return;
            }
            else if(response.body() != null && !response.body().isError()) {
                  if((response.isSuccessful()) && !response .body().isError()) {
                        List<TaskPreference> taskPreferences = response.body().getTaskPreference();
                        // trackingSource counts every returned entry, including the
                        // current-location one. For example, three entries with one flagged
                        // current give trackingSource 3, while the list shows 2.
                        this.fragment.trackingSource = taskPreferences.size();
                        // With zero entries only the empty state is set. taskPreferences and the
                        // current-location views keep whatever they held before.
                        if(taskPreferences.size() == 0) {
                              this.fragment.rlNoLocationAvailable.setVisibility(View.VISIBLE);
                              this.fragment.rvLocation.setVisibility(View.GONE);
                        }
                        else {
                              // A new list is built on each reply, so the adapter and the tap
                              // handler index only this reply's entries.
                              this.fragment.taskPreferences = new ArrayList<TaskPreference>();

                              for(TaskPreference pref : taskPreferences) {
                                    // If several entries are flagged current, each one overwrites
                                    // the text and locationIdToDelete, and the last one wins.
                                    if(pref.getIsCurrentLocation()) {
                                          this.fragment.mCurrentLocationTextView.setText(pref.getPreferedLocation());
                                          if(this.logEvent) {
                                                // The event carries the user id, the fixed "On", the
                                                // location text and the total entry count.
                                                AnalyticsEvents.logJobPreferenceCurrentLocation(this.fragment
                                                    .userDetails.getUserId(), "On", pref.getPreferedLocation(), this.fragment
                                                    .trackingSource);
                                          }
                                     this.fragment.mCurrentLocationTimeLabel.setText("Last updated : ");
                                    // This id is later reset to 0 by JobFilterSaveCallback when a
                                    // save with an empty location succeeds.
                                    this.fragment.locationIdToDelete = pref.getId();
                                    this.fragment.mCurrentLocationTimeView.setText(DateFormatter.formatDate(pref
                                         .getLastUpdatedTimestamp()));
                                    }
                                    else {
                                          this.fragment.taskPreferences.add(pref);
                                    }
                              }

                              this.fragment.locationAdapter.setPreferences(this.fragment.taskPreferences);
                              // The list can still be empty when every entry was the current
                              // location. For example, one current entry gives trackingSource 1
                              // but shows the empty state.
                              if(this.fragment.taskPreferences.size() == 0) {
                                    this.fragment.rlNoLocationAvailable.setVisibility(View.VISIBLE);
                                    this.fragment.rvLocation.setVisibility(View.GONE);
                              }
                              else {
                                    this.fragment.rlNoLocationAvailable.setVisibility(View.GONE);
                                    this.fragment.rvLocation.setVisibility(View.VISIBLE);
                              }
                        }

                        return;
                  }

                  this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
                  return;
            }
            // Only reached with a successful code and a null or error body. The server message is
            // shown if it is non-empty, and nothing is shown otherwise.
            if((response.body() != null) && (!TextUtils.isEmpty(response.body().getMessage()))) {
                  this.fragment.showToast(response.body().getMessage());
            }
      }

      @Override
      public void onFailure(Call<TaskPreferencesWSResponse> call, Throwable t) {
            if (!this.fragment.isAdded()) {
                  return;
            }
            // Network failure shows the generic error toast.
            this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
      }
}
