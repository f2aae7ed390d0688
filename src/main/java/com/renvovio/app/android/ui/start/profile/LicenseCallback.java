/*
 * Fills the licence selection screen from the licence list reply. Every branch past the isAdded
 * check hides the progress indicator. Failures show the generic error toast, a 500 logs the user
 * out instead, and an error body shows its message when it is not empty. On success the reply is
 * kept in licenseResponse, its saved licences are shown, and the options for the starting level
 * are shown.
 */
package com.renvovio.app.android.ui.start.profile;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.LicenseWSResponse;
import com.renvovio.app.android.utils.AppUtils;

final class LicenseCallback implements retrofit2.Callback<LicenseWSResponse> {
  private SelectLicenceFragment fragment;

  LicenseCallback(SelectLicenceFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onResponse(retrofit2.Call<LicenseWSResponse> call, retrofit2.Response<LicenseWSResponse> response) {
    if (!fragment.isAdded()) return;

    // internal server error
    if (response.code() == 500) {
      AppUtils.logout(fragment.getActivity(), fragment.pref);
      fragment.hideProgress();
    } else if (!response.isSuccessful()) {
      fragment.showToast(fragment.getResources().getString(R.string.error_message));
      fragment.hideProgress();
    } else if (response.body().isError()) {
      if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
        fragment.showToast(response.body().getMessage());
      }
      fragment.hideProgress();
    } else if (response.isSuccessful() && !response.body().isError()) {
      fragment.licenseResponse = response.body();
      fragment.showSavedLicences(response.body().getSavedLicences());

      // Both starting values are fixed at 1 here rather than read from the reply.
      long selectedLicenceId = 1;
      long selectedLicenceWifeCount = 1;

      fragment.showLicencesForLevel(selectedLicenceId, selectedLicenceWifeCount);
      fragment.hideProgress();
    } else {
      fragment.hideProgress();
      fragment.showToast(fragment.getResources().getString(R.string.error_message));
    }
  }

  @Override public void onFailure(retrofit2.Call<LicenseWSResponse> call, Throwable t) {
    if (!fragment.isAdded()) return;

    fragment.hideProgress();
    fragment.showToast(fragment.getResources().getString(R.string.error_message));
  }
}
