/*
 * Response wrapping the notification list; the list starts empty, so getNotifications returns an
 * empty list rather than null unless replaced.
 */
package com.renvovio.app.android.datalayer.model;

import java.util.ArrayList;
import java.util.List;

public class NotificationWSResponse extends WSResponse {

    private List<NotificationModel> notifications = new ArrayList<NotificationModel>();

    public NotificationWSResponse() {
    }

    public List<NotificationModel> getNotifications() {
        return notifications;
    }
}
