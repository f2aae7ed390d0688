/*
 * Forwards clicks on the back control of NotificationDetailActivity to onBackPressed, so it acts
 * like the system back button.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

final class NotificationDetailBackClickListener implements View.OnClickListener {
    private NotificationDetailActivity activity;

    NotificationDetailBackClickListener(NotificationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
