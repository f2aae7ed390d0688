package com.renvovio.app.android.ui.start.profile;

import android.view.View;

/**
 * Retry button handler: asks the activity to fetch its donatee list again.
 */
final class DonateesListActivityRetryListener implements View.OnClickListener {
    private DonateesListActivity activity;

    DonateesListActivityRetryListener(DonateesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.getDonatees();
    }
}
