/*
 * Applies the price reply for the chosen licence to the selection screen. A 500 logs the user out.
 * Other non-2xx replies and network failures show the generic error toast, and a body flagged as
 * an error shows its message when there is one. On success the whole body is kept in
 * priceResponse, and the cart button is enabled with the buy price in its label.
 */
package com.renvovio.app.android.ui.start.profile;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.NewsstockLicencePriceWSResponse;
import com.renvovio.app.android.utils.AppUtils;

final class LicencePriceCallback implements retrofit2.Callback<NewsstockLicencePriceWSResponse> {
  private SelectLicenceFragment fragment;

  LicencePriceCallback(SelectLicenceFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onResponse(retrofit2.Call<NewsstockLicencePriceWSResponse> call, retrofit2.Response<NewsstockLicencePriceWSResponse> response) {
    if (!fragment.isAdded()) return;

    // internal server error
    if (response.code() == 500) {
      AppUtils.logout(fragment.getActivity(), fragment.pref);
      return;
    }
    if (!response.isSuccessful()) {
      fragment.showToast(fragment.getResources().getString(R.string.error_message));
      return;
    }
    if (response.body().isError()) {
      if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
        fragment.showToast(response.body().getMessage());
      }
      return;
    }
    if (response.isSuccessful() && !response.body().isError()) {
      fragment.priceResponse = response.body();
      // The price is appended in its string form, so a buy price of 12.5 gives the label MAKE
      // PAYMENT OF $12.5.
      fragment.mAddCartButton.setText("MAKE PAYMENT OF $" + fragment.priceResponse.getNewsstockLicencePrice().getNewsStockBuyPrice());
      fragment.mAddCartButton.setEnabled(true);
    }
  }

  @Override public void onFailure(retrofit2.Call<NewsstockLicencePriceWSResponse> call, Throwable t) {
    if (!fragment.isAdded()) return;
    fragment.showToast(fragment.getResources().getString(R.string.error_message));
  }
}
