package com.renvovio.app.android.ui.start.payment;

import android.text.TextUtils;
import android.util.Log;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.LicenceRequestIdWSResponse;
import com.renvovio.app.android.stripe.StripeCard;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.av;

/**
 * Handles the licence-request reply; on success it stores the licence id and moves on to card
 * tokenising.
 */
final class LicenceRequestCallback implements retrofit2.j<LicenceRequestIdWSResponse> {

    private CartPaymentFragment fragment;
    private StripeCard stripeCard;

    LicenceRequestCallback(CartPaymentFragment fragment, StripeCard stripeCard) {
        this.fragment = fragment;
        this.stripeCard = stripeCard;
    }

    @Override
    public final void a(av<LicenceRequestIdWSResponse> response) {
        // Replies that come after the fragment is detached are dropped, so nothing touches a
        // missing activity.
        if (this.fragment.isAdded()) {
            // A 500 status logs the user out rather than showing an error.
            if(response.a() == 500) {
                AppUtils.logout(fragment.getActivity(),fragment.pref);
            } else if (!response.c()) {
                this.fragment.hideProgress();
                this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
            } else if (response.d().isError()) {
                this.fragment.hideProgress();
                if (response.d() != null && !TextUtils.isEmpty(response.d().getMessage())) {
                    this.fragment.showToast(response.d().getMessage());
                }
            } else if (response.c() && !response.d().isError()) {
                // The licence id has to be set before the next step, because the success dialog
                // reads it later.
                this.fragment.licenceId = response.d().getLicenceRequestId();
                this.stripeCard.prepare();
                CartPaymentFragment.access$2900(this.fragment, this.stripeCard);
            }
        }
    }

    @Override
    public final void a(Throwable t) {
        if (this.fragment.isAdded()) {
            this.fragment.hideProgress();
            // A network failure only hides progress and logs; no toast is shown.
            Log.d("ERROR:NS_DETAIL", "NewsStockDetails: " + t.getMessage());
        }
    }

}
