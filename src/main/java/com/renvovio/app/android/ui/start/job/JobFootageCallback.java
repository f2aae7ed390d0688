/*
 * Handles a footage request reply for JobFootageFragment. Any reply other than HTTP 500 hides the
 * progress indicator. A successful, error-free body then tells the fragment's listener
 * onReadFullDetails with the fragment's position. Unsuccessful codes show the generic toast, and
 * error bodies show the server message. A 500 logs out and leaves progress untouched, while a
 * network failure hides progress and shows the toast.
 */
package com.renvovio.app.android.ui.start.job;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//RETROFIT CALL BACK FOR FOOTAGES
final class JobFootageCallback implements Callback<WSResponse> {
      private JobFootageFragment fragment;

      JobFootageCallback(JobFootageFragment fragment) {
            super();
            this.fragment = fragment;
      }

      @Override
      public void onResponse(Call<WSResponse> call, Response<WSResponse> response) {
            if (!this.fragment.isAdded()) {
                  return;
            }
            // This returns before hideProgress, so the indicator is left as it is while logging
            // out.
            if (response.code() == 500) {
                  AppUtils.logout(this.fragment.getActivity(), this.fragment.pref);
                  return;
            }

            this.fragment.hideProgress();
            if(!response.isSuccessful()) {
                  this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
            }
            else if((response.body() == null || response.body().isError())) {
                  // A null body, or an empty message, gives no feedback beyond the hidden
                  // progress.
                  if ((response.body() != null) && (!TextUtils.isEmpty(response.body().getMessage()))) {
                        this.fragment.showToast(response.body().getMessage());
                  }
            }

            if((response.isSuccessful()) && response.body() != null && !response .body().isError()) {
                  // Only a successful code with a valid body notifies the listener. The position
                  // passed is the fragment's own stored position.
                  this.fragment.listener.onReadFullDetails(this.fragment.position);
            }
      }

      @Override
      public void onFailure(Call<WSResponse> call, Throwable t) {
            if (!this.fragment.isAdded()) {
                  return;
            }
            this.fragment.hideProgress();
            this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
      }
}
