/*
 * View click listener that passes any click to the donation list activity's back-press handling,
 * matching the system back key.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

final class DonationListActivityBackListener implements View.OnClickListener {
    private DonationListActivity activity;

    DonationListActivityBackListener(DonationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
