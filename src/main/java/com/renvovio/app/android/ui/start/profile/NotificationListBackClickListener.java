/*
 * Forwards clicks on the back control of NotificationListActivity to onBackPressed, matching the
 * system back button.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

final class NotificationListBackClickListener implements View.OnClickListener {
    private NotificationListActivity activity;

    NotificationListBackClickListener(NotificationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
