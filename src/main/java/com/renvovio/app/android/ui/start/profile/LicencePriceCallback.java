package com.renvovio.app.android.ui.start.profile;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.NewsstockLicencePriceWSResponse;
import com.renvovio.app.android.utils.AppUtils;

/**
 * Handles the licence price reply. On success it keeps the reply and enables the payment button
 * with the price in its label.
 */
final class LicencePriceCallback implements retrofit2.j<NewsstockLicencePriceWSResponse> {
  private SelectLicenceFragment fragment;

  LicencePriceCallback(SelectLicenceFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void a(retrofit2.av<NewsstockLicencePriceWSResponse> response) {
    // Replies that arrive after the fragment is detached are dropped, because the branches below
    // need its activity and resources.
    if (!fragment.isAdded()) return;

    // internal server error
    if (response.a() == 500) {
      // Logs out and stops, with no other screen update.
      AppUtils.logout(fragment.getActivity(), fragment.pref);
      return;
    }
    if (!response.c()) {
      fragment.showToast(fragment.getResources().getString(R.string.error_message));
      return;
    }
    // A server-reported error shows its message only when the message is non-empty. The button is
    // left as it was.
    if (response.d().isError()) {
      if (response.d() != null && !TextUtils.isEmpty(response.d().getMessage())) {
        fragment.showToast(response.d().getMessage());
      }
      return;
    }
    if (response.c() && !response.d().isError()) {
      fragment.priceResponse = response.d();
      fragment.mAddCartButton.setText("MAKE PAYMENT OF $" + fragment.priceResponse.getNewsstockLicencePrice().getNewsStockBuyPrice());
      fragment.mAddCartButton.setEnabled(true);
    }
  }

  /**
   * A transport or conversion failure shows the generic error toast only.
   */
  @Override public void a(Throwable t) {
    if (!fragment.isAdded()) return;
    fragment.showToast(fragment.getResources().getString(R.string.error_message));
  }
}
