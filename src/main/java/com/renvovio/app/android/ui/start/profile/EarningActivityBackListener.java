/*
 * View click listener that sends any click to the earning activity's back-press handling, acting
 * like the system back key.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

final class EarningActivityBackListener implements View.OnClickListener {
    private EarningActivity activity;

    EarningActivityBackListener(EarningActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
