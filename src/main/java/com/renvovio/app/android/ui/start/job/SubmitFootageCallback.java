package com.renvovio.app.android.ui.start.job;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;

final class SubmitFootageCallback implements retrofit2.j<WSResponse> {
  private JobDetailsFragment fragment;

  SubmitFootageCallback(JobDetailsFragment fragment) {
    
    this.fragment = fragment;
  }

  @Override
  public final void a(retrofit2.av<WSResponse> response) {
      // Responses arriving after the fragment is detached are dropped.
      if(this.fragment.isAdded()) {
          // Progress is hidden before any outcome is handled.
          this.fragment.hideProgress();
          // A value of 500 logs the user out.
          if(response.a() == 500) {
              AppUtils.logout(this.fragment.getActivity(), this.fragment.pref);
          }
          else if(response.c() && !response.d().isError()) {
              if(response.c()) {
                  if(!response.d().isError()) {
                      // The server message is shown only when it is not empty. The watch-list
                      // button updates either way.
                      if(response.d() != null && !TextUtils.isEmpty(response.d().getMessage())) {
                          this.fragment.showToast(response.d().getMessage());
                      }

                      this.fragment.updateWatchListButton();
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
              // Any other outcome shows the generic error message.
              this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
          }
      }
  }

  @Override
  public final void a(Throwable ignored) {
      // A network failure only hides progress and shows no message.
      if(this.fragment.isAdded()) {
          this.fragment.hideProgress();
      }
  }
}
