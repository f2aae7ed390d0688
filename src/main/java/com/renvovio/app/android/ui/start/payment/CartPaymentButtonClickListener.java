/*
 * Forwards a debounced click to CartPaymentFragment.onClick, which branches on the clicked view's
 * id. The view binder argument is accepted but not stored.
 */
package com.renvovio.app.android.ui.start.payment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CartPaymentButtonClickListener extends DebouncingOnClickListener {

    private CartPaymentFragment fragment;

    CartPaymentButtonClickListener(CartPaymentFragment$$ViewBinder cartPaymentFragment$$ViewBinder, CartPaymentFragment target) {
        this.fragment = target;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onClick(view);
    }
}
