/*
 * Click listener that forwards any click, whatever the view, to the earning activity's
 * openDonateesList method.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

/**
 * Donation icon handler: opens the list of donatees.
 */
final class EarningActivityRetryListener implements View.OnClickListener {
    private EarningActivity activity;

    EarningActivityRetryListener(EarningActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.openDonateesList();
    }
}
