/*
 * Handles the reply to a footage submit for JobDetailsFragment, doing nothing once the fragment is
 * detached. A 500 status logs the user out, a successful non-error body shows its message if it
 * has one and calls onAddedToWatchList, and any other reply shows the generic error toast.
 */
package com.renvovio.app.android.ui.start.job;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;

final class SubmitFootageCallback implements retrofit2.Callback<WSResponse> {
  private JobDetailsFragment fragment;

  SubmitFootageCallback(JobDetailsFragment fragment) {
    
    this.fragment = fragment;
  }

  @Override
  public final void onResponse(retrofit2.Call<WSResponse> call, retrofit2.Response<WSResponse> response) {
      if(this.fragment.isAdded()) {
          // Progress is hidden before branching, so every outcome while attached, logout included,
          // clears it.
          this.fragment.hideProgress();
          if(response.code() == 500) {
              AppUtils.logout(this.fragment.getActivity(), this.fragment.pref);
          }
          else if(response.isSuccessful() && response.body() != null && !response.body().isError()) {
              if(response.isSuccessful()) {
                  if(!response.body().isError()) {
                      if(response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                          this.fragment.showToast(response.body().getMessage());
                      }

                      this.fragment.onAddedToWatchList();
                  }
                  else {
                      return;
                  }
              }
              else {
                  return;
              }
          }
          else {
              this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
          }
      }
  }

  @Override
  public final void onFailure(retrofit2.Call<WSResponse> call, Throwable ignored) {
      if(this.fragment.isAdded()) {
          this.fragment.hideProgress();
      }
  }
}
