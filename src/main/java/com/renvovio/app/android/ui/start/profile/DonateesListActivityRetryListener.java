/*
 * Click listener that ignores which view was clicked and passes the activity to the static
 * openDonationList helper. Because the helper is static, the activity is handed in explicitly.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

/**
 * Next icon handler: opens the user's own donations.
 */
final class DonateesListActivityRetryListener implements View.OnClickListener {
    private DonateesListActivity activity;

    DonateesListActivityRetryListener(DonateesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DonateesListActivity.openDonationList(this.activity);
    }
}
