/*
 * Hands Firebase data-message intents straight to the app's FCMIntentService and checks the
 * notification it posts through Robolectric's shadow NotificationManager: its title, its text, its
 * auto-cancel flag and the screen its content intent opens. message() builds the intent, deliver()
 * starts it as the phone would and waits for a notification, and manager() is the system service
 * that both tests read. The first test then taps the notification and follows it into the
 * notification list.
 */
package com.renvovio.app.android.utils.pushnotfication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.renvovio.app.android.AppTest;
import com.renvovio.app.android.ui.start.login.SplashActivity;
import com.renvovio.app.android.ui.start.profile.NotificationListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import host.Services;

public class PushNotificationTest extends AppTest {

    @Test
    public void aPushMessageShowsANotificationThatOpensTheNotificationList() throws Exception {
        logIn("alice@example.com", "alice123");
        // A logged-in user receives a titled message of type TS_ACCEPTED.
        deliver(message("Footage accepted", "Your footage was accepted.", "TS_ACCEPTED"));

        List<Notification> shown = shadowOf(manager()).getAllNotifications();
        assertEquals(1, shown.size());
        Notification n = shown.get(0);
        assertEquals("Footage accepted", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your footage was accepted.", n.extras.getString(Notification.EXTRA_TEXT));
        // The auto-cancel bit must be set, so tapping the notification removes it.
        assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // The shadow reads the intent wrapped in the PendingIntent without sending it.
        Intent opens = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(NotificationListActivity.class.getName(), opens.getComponent().getClassName());

        // Sends the PendingIntent as a tap on the notification would.
        n.contentIntent.send();
        screens.await(NotificationListActivity.class, 5000);
        screens.run(5000, s -> s.describe().contains("Footage accepted"));
        assertTrue(screens.describe(), screens.describe().contains("Footage accepted"));
        // the list being loaded clears the app's notifications from the status bar
        assertEquals(0, shadowOf(manager()).getAllNotifications().size());
    }

    @Test
    public void withoutATitleTheAppNameIsShownAndAGuestIsTakenToTheStart() throws Exception {
        // No logIn and no title: the intent carries no "title" extra at all.
        deliver(message(null, "Something new", "GENERAL"));
        Notification n = shadowOf(manager()).getAllNotifications().get(0);
        // With no title, the notification falls back to the app's name.
        assertEquals(RuntimeEnvironment.getApplication().getString(com.renvovio.app.android.R.string.app_name),
                n.extras.getString(Notification.EXTRA_TITLE));
        // For a guest, the content intent leads to the splash screen rather than the notification
        // list.
        assertEquals(SplashActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /** Firebase hands the message to the app's messaging service; the phone starts it. */
    private void deliver(Intent message) throws Exception {
        // The Services hook is added before the start command, so that step of the run handles the
        // service.
        screens.onEachStep(new Services());
        RuntimeEnvironment.getApplication().startService(message);
        // Waits up to two seconds for the service to post something.
        screens.run(2000, s -> !shadowOf(manager()).getAllNotifications().isEmpty());
    }

    /** The intent Firebase hands to the app's messaging service for a data message. */
    private static Intent message(String title, String text, String type) {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT")
                .setClass(RuntimeEnvironment.getApplication(), FCMIntentService.class);
        // A null title is left out of the intent rather than put in as a null extra.
        if (title != null) {
            intent.putExtra("title", title);
        }
        intent.putExtra("message", text);
        intent.putExtra("type", type);
        return intent;
    }

    private static NotificationManager manager() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
