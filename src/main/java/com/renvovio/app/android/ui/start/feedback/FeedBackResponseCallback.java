/*
 * Retrofit callback for the feedback submission. It ignores results once the fragment is detached;
 * otherwise it hides progress and maps the outcome to a logout, an error toast, or the server's
 * message followed by going back.
 */
package com.renvovio.app.android.ui.start.feedback;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class FeedBackResponseCallback implements Callback<WSResponse> {
  private FeedBackFragment fragment;

  FeedBackResponseCallback(FeedBackFragment target) {
    this.fragment = target;
  }

  @Override
  public final void onResponse(Call<WSResponse> call, Response<WSResponse> response) {
    // A detached fragment has no activity or resources to use, so both callbacks return here
    // first.
    if (!fragment.isAdded()) {
      return;
    }
    fragment.hideProgress();
    int code = response.code();
    // HTTP 500 logs the user out instead of showing an error toast.
    if (code == 500) {
      AppUtils.logout(fragment.getActivity(), fragment.pref5);
    } else if (!response.isSuccessful()) {
      fragment.showToast(fragment.getResources().getString(R.string.error_message));
    } else {
      WSResponse response1 = response.body();
      // A successful HTTP status whose body has the error flag shows the body's message, if there
      // is one, and stays on the form.
      if (response1 != null && response1.isError()) {
        WSResponse response2 = response.body();
        if (response2 != null && !TextUtils.isEmpty(response2.getMessage())) {
          String msg = response.body().getMessage();
          fragment.showToast(msg);
        }
        return;
      }
      // Only a body without the error flag leaves the screen; a 2xx response with a null body
      // shows nothing and stays.
      if (response.isSuccessful()) {
        WSResponse successBody = response.body();
        if (successBody != null && !successBody.isError()) {
          WSResponse response3 = response.body();
          if (response3 != null && !TextUtils.isEmpty(response3.getMessage())) {
            String msg = response.body().getMessage();
            fragment.showToast(msg);
          }
          fragment.getActivity().onBackPressed();
        }
      }
    }

  }

  @Override
  public final void onFailure(Call<WSResponse> call, Throwable t) {
    if (!fragment.isAdded()) {
      return;
    }

    fragment.hideProgress();
    // Transport or conversion failures show the generic error message.
    fragment.showToast(fragment.getResources().getString(R.string.error_message));
  }
}
