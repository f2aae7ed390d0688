package com.renvovio.app.android.ui.start.payment;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.av;

/**
 * Handles the payment reply; only a clean success refreshes statistics and opens the success
 * dialog.
 */
final class PaymentCallback implements retrofit2.j<WSResponse> {

    private CartPaymentFragment fragment;

    PaymentCallback(CartPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(av<WSResponse> response) {
        if (this.fragment.isAdded()) {
            // Progress is hidden before any branch, so every reply clears it.
            this.fragment.hideProgress();
            // Every failure path calls access$3000 with false, and success calls it with true.
            if(response.a() == 500) {
                CartPaymentFragment.access$3000(this.fragment, false);
                AppUtils.logout(fragment.getActivity(),fragment.pref);
            } else if (!response.c()) {
                CartPaymentFragment.access$3000(this.fragment, false);
                this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
            } else if (response.d().isError()) {
                CartPaymentFragment.access$3000(this.fragment, false);
                if (response.d() != null && !TextUtils.isEmpty(response.d().getMessage())) {
                    this.fragment.showToast(response.d().getMessage());
                }
            } else if (response.c() && !response.d().isError()) {
                this.fragment.refreshUserStatistics();
                CartPaymentFragment.access$3000(this.fragment, true);
                // mediaId is passed as the purchase id, and licenceId is the one stored by the
                // licence-request step.
                PaymentSuccessDialogFragment dialogFragment = new PaymentSuccessDialogFragment(this.fragment.newsStockId,this.fragment.mediaId,fragment.licenceId);
                // Not cancellable, so the dialog closes only through its buttons, which finish the
                // activity.
                dialogFragment.setCancelable(false);
                dialogFragment.show(this.fragment.getActivity().getSupportFragmentManager(), "dialog");
            }
        }
    }

    @Override
    public final void a(Throwable t) {
        if (this.fragment.isAdded()) {
            CartPaymentFragment.access$3000(this.fragment, false);
            this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
            this.fragment.hideProgress();
        }
    }

}
