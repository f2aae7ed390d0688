/*
 * Handles a back click on the cart payment screen. It hides the soft keyboard first and then runs
 * the activity's normal back handling.
 */
package com.renvovio.app.android.ui.start.payment;

import android.view.View;

import com.renvovio.app.android.utils.AppUtils;

final class CartPaymentBackClickListener implements View.OnClickListener {

    private CartPaymentActivity activity;

    CartPaymentBackClickListener(CartPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.hideSoftKeyboard(activity);
        activity.onBackPressed();
    }
}
