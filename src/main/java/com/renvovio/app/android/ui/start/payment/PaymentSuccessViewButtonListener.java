/*
 * Forwards a debounced click on the success dialog's view button to
 * PaymentSuccessDialogFragment.onClick. That handler opens PurchasedDetailsActivity and finishes
 * the host activity with RESULT_OK.
 */
package com.renvovio.app.android.ui.start.payment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PaymentSuccessViewButtonListener extends DebouncingOnClickListener {

    private PaymentSuccessDialogFragment fragment;

    PaymentSuccessViewButtonListener(PaymentSuccessDialogFragment$$ViewBinder paymentSuccessDialogFragment$$ViewBinder, PaymentSuccessDialogFragment target) {
        this.fragment = target;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onClick(view);
    }
}
