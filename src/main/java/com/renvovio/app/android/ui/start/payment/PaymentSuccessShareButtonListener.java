/*
 * Forwards a debounced click on the success dialog's share button to
 * PaymentSuccessDialogFragment.onClick. It is handled like close: a BuyMore action is logged and
 * the activity finishes with RESULT_OK.
 */
package com.renvovio.app.android.ui.start.payment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PaymentSuccessShareButtonListener extends DebouncingOnClickListener {

    private PaymentSuccessDialogFragment fragment;

    PaymentSuccessShareButtonListener(PaymentSuccessDialogFragment$$ViewBinder paymentSuccessDialogFragment$$ViewBinder, PaymentSuccessDialogFragment target) {
        this.fragment = target;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onClick(view);
    }
}
