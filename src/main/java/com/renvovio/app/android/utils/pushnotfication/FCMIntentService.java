/*
 * Shows each Firebase data message as a notification. onCreate injects Pref through a service
 * component built from the app's component. This has to happen before a message is handled,
 * because showNotification reads mPref to choose the tap target. onMessageReceived reads the
 * payload, logs an analytics event, and hands the title and text to showNotification.
 * showNotification builds the PendingIntent and posts the notification under an id derived from
 * the current second.
 */
package com.renvovio.app.android.utils.pushnotfication;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.di.ServiceComponentBuilder;
import com.renvovio.app.android.di.ServiceInstanceModule;
import com.renvovio.app.android.ui.RenvoVioApp;
import com.renvovio.app.android.ui.start.login.SplashActivity;
import com.renvovio.app.android.ui.start.profile.NotificationListActivity;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.analytics.AnalyticsEvents;

import java.util.Date;
import java.util.Map;

import javax.inject.Inject;

/**
 * Receives push messages and shows each one as a status bar notification. A tap opens the
 * notification list when a user is logged in, otherwise the app's start screen.
 */
public class FCMIntentService extends FirebaseMessagingService {

    /**
     * Filled by inject in onCreate and read by showNotification.
     */
    @Inject
    Pref mPref;

    @Override
    public void onCreate() {
        super.onCreate();
        // The cast requires the running Application to be a RenvoVioApp.
        ServiceComponentBuilder.builder()
                .setAppComponent(((RenvoVioApp) getApplication()).getAppComponent())
                .setServiceInstanceModule(new ServiceInstanceModule(this))
                .build()
                .inject(this);
    }

    /**
     * The message's data carries "title", "message" and "type"; a missing title shows the app
     * name.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        String title = data.get("title");
        if (TextUtils.isEmpty(title)) {
            title = getString(R.string.app_name);
        }
        // A missing message or type becomes an empty string, so the builder and the analytics call
        // never receive null.
        String message = data.get("message") != null ? data.get("message") : "";
        String pushType = data.get("type") != null ? data.get("type") : "";
        // The type only reaches analytics; the notification looks the same for every type.
        AnalyticsEvents.logNotificationReceived(pushType, title);
        showNotification(title, message);
    }

    private void showNotification(String title, String message) {
        Intent intent;
        // Stored user details count as a logged-in user.
        if (AppUtils.getUserDetails(mPref) != null) {
            intent = new Intent(this, NotificationListActivity.class);
        } else {
            intent = new Intent(this, SplashActivity.class);
        }
        // If the target activity is already in the task, the activities above it are closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Seconds since the epoch, so each message in a new second gets its own entry.
        int notificationId = (int) ((new Date().getTime() / 1000L) % Integer.MAX_VALUE);
        // The id also serves as the request code. Two messages in the same second share it, so the
        // later one replaces both the earlier notification and its PendingIntent. For example,
        // 1700000000123 ms gives 1700000000, which is below Integer.MAX_VALUE, so the modulo
        // leaves it unchanged.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        // BigTextStyle lets the expanded notification show the whole message rather than a single
        // line.
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
        // The small icon is drawn as a flat status bar glyph.
        builder.setSmallIcon(R.drawable.ic_notification_lolipop);
        builder.setContentTitle(title).setContentText(message);
        // Auto-cancel removes the notification once it is tapped.
        builder.setAutoCancel(true);
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        builder.setDefaults(Notification.DEFAULT_ALL);
        builder.setColor(ContextCompat.getColor(this, R.color.colorPrimary));
        builder.setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting with an id already on screen updates that entry instead of adding a new one.
        notificationManager.notify(notificationId, builder.build());
    }
}
