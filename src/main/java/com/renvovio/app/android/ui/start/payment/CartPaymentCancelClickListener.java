/*
 * Passes a debounced cancel click on to CartPaymentFragment.onClick, which picks the action by
 * view id. The binder argument is not kept.
 */
package com.renvovio.app.android.ui.start.payment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CartPaymentCancelClickListener extends DebouncingOnClickListener {

    private CartPaymentFragment fragment;

    CartPaymentCancelClickListener(CartPaymentFragment$$ViewBinder cartPaymentFragment$$ViewBinder, CartPaymentFragment target) {
        this.fragment = target;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onClick(view);
    }
}
