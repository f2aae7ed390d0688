/*
 * Routes a debounced pay click to CartPaymentFragment.onClick, where the view id chooses the
 * action. The binder argument goes unused.
 */
package com.renvovio.app.android.ui.start.payment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CartPaymentPayClickListener extends DebouncingOnClickListener {

    private CartPaymentFragment fragment;

    CartPaymentPayClickListener(CartPaymentFragment$$ViewBinder cartPaymentFragment$$ViewBinder, CartPaymentFragment target) {
        this.fragment = target;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onClick(view);
    }
}
