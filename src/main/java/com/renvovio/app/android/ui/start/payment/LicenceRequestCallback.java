/*
 * Handles the server's answer to the licence request that starts a card payment. A successful,
 * non-error reply stores the licence request id on the fragment, prepares the card and asks the
 * fragment to create a Stripe token. Other replies and failures stop the chain. Nothing happens
 * once the fragment is no longer added.
 */
package com.renvovio.app.android.ui.start.payment;

import android.text.TextUtils;
import android.util.Log;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.LicenceRequestIdWSResponse;
import com.renvovio.app.android.stripe.StripeCard;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Response;

final class LicenceRequestCallback implements retrofit2.Callback<LicenceRequestIdWSResponse> {

    private CartPaymentFragment fragment;
    private StripeCard stripeCard;

    LicenceRequestCallback(CartPaymentFragment fragment, StripeCard stripeCard) {
        this.fragment = fragment;
        this.stripeCard = stripeCard;
    }

    @Override
    public final void onResponse(Call<LicenceRequestIdWSResponse> call, Response<LicenceRequestIdWSResponse> response) {
        // A detached fragment is skipped, since getResources fails on a fragment that is not
        // attached.
        if (this.fragment.isAdded()) {
            // A 500 status logs the user out and leaves the progress indicator as it is.
            if(response.code() == 500) {
                AppUtils.logout(fragment.getActivity(),fragment.pref);
            } else if (!response.isSuccessful()) {
                this.fragment.hideProgress();
                this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
            } else if (response.body().isError()) {
                this.fragment.hideProgress();
                // An error body shows its message only when it is non-empty; otherwise the
                // progress indicator is just hidden.
                if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    this.fragment.showToast(response.body().getMessage());
                }
            } else if (response.isSuccessful() && !response.body().isError()) {
                // licenceId is set before tokenizing because PaymentCallback later passes it to
                // the success dialog.
                this.fragment.licenceId = response.body().getLicenceRequestId();
                this.stripeCard.prepare();
                this.fragment.createStripeToken(this.stripeCard);
            }
        }
    }

    @Override
    public final void onFailure(Call<LicenceRequestIdWSResponse> call, Throwable t) {
        if (this.fragment.isAdded()) {
            this.fragment.hideProgress();
            // A network failure only logs the message and shows no toast.
            Log.d("ERROR:NS_DETAIL", "NewsStockDetails: " + t.getMessage());
        }
    }

}
