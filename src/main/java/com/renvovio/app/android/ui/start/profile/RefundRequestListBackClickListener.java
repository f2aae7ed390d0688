/*
 * Handles back on the refund request list screen: the soft keyboard is hidden while the activity
 * is still showing, then the activity's own back handling runs.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

import com.renvovio.app.android.utils.AppUtils;

final class RefundRequestListBackClickListener implements android.view.View.OnClickListener {
    private RefundRequestListActivity activity;

    RefundRequestListBackClickListener(RefundRequestListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.hideSoftKeyboard(this.activity);
        this.activity.onBackPressed();
    }
}
