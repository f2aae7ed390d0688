/*
 * Routes NotificationAdapter row events to NotificationListFragment. Option clicks open SYSTEM
 * notifications through openNotification and all others through openNotificationDetail. Delete
 * requests pass a one-id array with the row position to deleteNotifications.
 */
package com.renvovio.app.android.ui.start.profile;

import android.app.Activity;
import android.text.TextUtils;

import com.renvovio.app.android.datalayer.model.NotificationModel;
import com.renvovio.app.android.ui.adapters.NotificationAdapter;

import java.util.List;

final class NotificationListItemAdapter extends NotificationAdapter {
    private NotificationListFragment fragment;

    NotificationListItemAdapter(NotificationListFragment fragment, List<NotificationModel> notifications, Activity activity) {
        super(notifications, activity);
        this.fragment = fragment;
    }

    @Override
    public void onItemOptionsClick(final int position) {
        // Rows are resolved against fragment.notifications, which must be the same list the
        // adapter displays.
        NotificationModel notification = fragment.notifications.get(position);

        // The source is matched case-insensitively, and a null or empty source takes the detail
        // path.
        if (!TextUtils.isEmpty(notification.getNotificationSource()) && notification.getNotificationSource().equalsIgnoreCase("SYSTEM")) {
            fragment.openNotification(position);
        } else {
            fragment.openNotificationDetail(position);
        }

    }

    @Override
    public void onItemDelete(final int position) {
        NotificationModel notification = fragment.notifications.get(position);
        // A one-element array lets single and multi-row deletes share deleteNotifications, and
        // passing the real position rather than -1 marks it as a single delete.
        long[] ids = new long[1];
        ids[0] = notification.getNotificationId();

        fragment.deleteNotifications(ids, position);
    }
}
