/*
 * Handles the server's reply to the payment request, which follows the Stripe token step. While
 * the fragment is added, every reply hides the progress indicator. A 500 status logs the user out,
 * and other failures show a toast when there is a message. A successful, non-error reply refreshes
 * user statistics and opens a PaymentSuccessDialogFragment with the fragment's newsStockId,
 * mediaId and licenceId.
 */
package com.renvovio.app.android.ui.start.payment;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Response;

final class PaymentCallback implements retrofit2.Callback<WSResponse> {

    private CartPaymentFragment fragment;

    PaymentCallback(CartPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<WSResponse> call, Response<WSResponse> response) {
        if (this.fragment.isAdded()) {
            this.fragment.hideProgress();
            // Every failure path calls logPurchase with false, and success calls it with true.
            if(response.code() == 500) {
                this.fragment.logPurchase(false);
                AppUtils.logout(fragment.getActivity(),fragment.pref);
            } else if (!response.isSuccessful()) {
                this.fragment.logPurchase(false);
                this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
            } else if (response.body().isError()) {
                this.fragment.logPurchase(false);
                if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    this.fragment.showToast(response.body().getMessage());
                }
            } else if (response.isSuccessful() && !response.body().isError()) {
                this.fragment.refreshUserStatistics();
                this.fragment.logPurchase(true);
                // mediaId fills the dialog's purchaseId slot; licenceId is the value stored by
                // LicenceRequestCallback.
                PaymentSuccessDialogFragment dialogFragment = new PaymentSuccessDialogFragment(this.fragment.newsStockId,this.fragment.mediaId,fragment.licenceId);
                // With cancelable set to false, back presses and outside taps cannot dismiss the
                // dialog before a button is chosen.
                dialogFragment.setCancelable(false);
                dialogFragment.show(this.fragment.getActivity().getSupportFragmentManager(), "dialog");
            }
        }
    }

    @Override
    public final void onFailure(Call<WSResponse> call, Throwable t) {
        if (this.fragment.isAdded()) {
            // Unlike LicenceRequestCallback, a network failure here also shows the generic error
            // toast.
            this.fragment.logPurchase(false);
            this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
            this.fragment.hideProgress();
        }
    }

}
