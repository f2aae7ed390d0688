/*
 * Handles the back button of the purchased-details screen: the soft keyboard is hidden first,
 * while the activity is still in front, and then the activity's normal back handling runs.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

import com.renvovio.app.android.utils.AppUtils;

final class PurchasedDetailsBackClickListener implements android.view.View.OnClickListener {
    private PurchasedDetailsActivity activity;

    PurchasedDetailsBackClickListener(PurchasedDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.hideSoftKeyboard(activity);
        activity.onBackPressed();
    }
}
