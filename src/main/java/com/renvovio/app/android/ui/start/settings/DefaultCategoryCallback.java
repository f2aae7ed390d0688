/*
 * Handles the server's reply when the fragment saves a default category. Each path that reaches
 * the fragment first checks that it is still added, then hides the progress indicator and logs the
 * outcome as true or false. Only a 2xx response whose body is present and not flagged as an error
 * stores the selected id locally and goes back. A server message is toasted whenever one is
 * present. Non-2xx codes and transport failures show the generic error string instead.
 */
package com.renvovio.app.android.ui.start.settings;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.WSResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class DefaultCategoryCallback implements Callback<WSResponse> {
  private DefaultCategoryFragment fragment;

  DefaultCategoryCallback(DefaultCategoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onResponse(Call<WSResponse> call, Response<WSResponse> response) {
    // Once the fragment is detached, getActivity() and getResources() can no longer be relied on,
    // so a late reply is dropped here.
    if (this.fragment.isAdded()) {
      this.fragment.hideProgress();
      if (response.isSuccessful()) {
        // A 2xx reply with a null body counts as a failure, the same as a body flagged as an
        // error, and so leaves the stored default unchanged.
        if (response.body() == null || response.body().isError()) {
          DefaultCategoryFragment.logDefaultCategory(this.fragment, false);
          if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
            this.fragment.showToast(response.body().getMessage());
          }
        } else if (response.isSuccessful() && !response.body().isError()) {
          if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
            this.fragment.showToast(response.body().getMessage());
          }
          // The successful save is reported before going back, so the stored default and the exit
          // both follow a confirmed save.
          DefaultCategoryFragment.logDefaultCategory(this.fragment, true);
          // selectedCategoryId holds whatever the grid adapter set on the last tap before the
          // request was sent.
          this.fragment.setDefaultCategory(this.fragment.selectedCategoryId);
          this.fragment.getActivity().onBackPressed();
        }
      } else {
        DefaultCategoryFragment.logDefaultCategory(this.fragment, false);
        this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
      }
    }

  }

  @Override
  public final void onFailure(Call<WSResponse> call, Throwable t) {
    if (this.fragment.isAdded()) {
      this.fragment.hideProgress();
      DefaultCategoryFragment.logDefaultCategory(this.fragment, false);
      this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
    }

  }
}
