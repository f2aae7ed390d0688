package com.renvovio.app.android.ui.start.profile;

import android.view.View;

/**
 * Retry handler; goes through the activity's synthetic accessor to a private method.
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
