/*
 * Forwards a debounced click on the success dialog's close button to
 * PaymentSuccessDialogFragment.onClick. That handler logs a BuyMore action and finishes the
 * activity with RESULT_OK.
 */
package com.renvovio.app.android.ui.start.payment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PaymentSuccessCloseButtonListener extends DebouncingOnClickListener {

    private PaymentSuccessDialogFragment fragment;

    PaymentSuccessCloseButtonListener(PaymentSuccessDialogFragment$$ViewBinder paymentSuccessDialogFragment$$ViewBinder, PaymentSuccessDialogFragment target) {
        this.fragment = target;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onClick(view);
    }
}
