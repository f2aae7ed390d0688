/*
 * Handles a change reply for JobFilterFragment and refreshes the saved locations on success by
 * calling fetchTaskPreferences(false), so the current-location analytics event is not sent again.
 * HTTP 500 logs the user out. Other failed codes show the generic toast, and error bodies show the
 * server message when it is non-empty.
 */
package com.renvovio.app.android.ui.start.job;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class JobFilterReloadCallback implements Callback<WSResponse> {
      private JobFilterFragment fragment;

      JobFilterReloadCallback(JobFilterFragment fragment) {
            super();
            this.fragment = fragment;
      }

      @Override
      public void onResponse(Call<WSResponse> call, Response<WSResponse> response) {
            if (!this.fragment.isAdded()) {
                  return;
            }
            if (response.code() == 500) {
                  AppUtils.logout(this.fragment.getActivity(), this.fragment.pref);
                  return;
            }
            // These branches only give feedback and fall through. The reload below is guarded by
            // its own full success test.
            if(!response.isSuccessful()) {
                  this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
            }
            else if((response.body() == null || response.body().isError())) {
                  // A body that is null, or has an empty message, shows no toast.
                  if ((response.body() != null) && (!TextUtils.isEmpty(response.body().getMessage()))) {
                        this.fragment.showToast(response.body().getMessage());
                  }
            }

            // Only a successful code with a valid body reaches the reload, which repaints the list
            // through JobFilterPreferencesCallback.
            if((response.isSuccessful()) && response.body() != null && !response .body().isError()) {
                  this.fragment.fetchTaskPreferences(false);
            }
      }

      @Override
      public void onFailure(Call<WSResponse> call, Throwable t) {
      }
}
