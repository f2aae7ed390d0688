/*
 * Handles back on the refund request details screen: the soft keyboard is hidden while the
 * activity is still in front, then the activity's usual back handling runs.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

import com.renvovio.app.android.utils.AppUtils;

final class RefundRequestDetailsBackClickListener implements android.view.View.OnClickListener {
    private RefundRequestDetailsActivity activity;

    RefundRequestDetailsBackClickListener(RefundRequestDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.hideSoftKeyboard(activity);
        activity.onBackPressed();
    }
}
