/*
 * Runs deleteAllNotifications on the activity's list fragment when the action view is clicked, and
 * does nothing while listFragment is null.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

final class NotificationListActionClickListener implements View.OnClickListener {
    private NotificationListActivity activity;

    NotificationListActionClickListener(NotificationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.listFragment != null) {
            activity.listFragment.deleteAllNotifications();
        }
    }
}
