/*
 * Handles the back control of MyPurchsedActivity by hiding the soft keyboard first and then
 * calling onBackPressed, so the keyboard is closed before navigating.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

import com.renvovio.app.android.utils.AppUtils;

final class MyPurchasedBackClickListener implements View.OnClickListener {
    private MyPurchsedActivity activity;

    MyPurchasedBackClickListener(MyPurchsedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.hideSoftKeyboard(activity);
        activity.onBackPressed();
    }
}
