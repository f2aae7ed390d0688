/*
 * Hands a debounced save click to CartPaymentFragment.onClick, which branches on the view id. The
 * binder passed in is not stored.
 */
package com.renvovio.app.android.ui.start.payment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CartPaymentSaveClickListener extends DebouncingOnClickListener {

    private CartPaymentFragment fragment;

    CartPaymentSaveClickListener(CartPaymentFragment$$ViewBinder cartPaymentFragment$$ViewBinder, CartPaymentFragment target) {
        this.fragment = target;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onClick(view);
    }
}
