/*
 * View click listener that hands any click to the donatees list activity's own back-press
 * handling, so the view acts like the system back key.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

final class DonateesListActivityBackListener implements View.OnClickListener {
    private DonateesListActivity activity;

    DonateesListActivityBackListener(DonateesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
