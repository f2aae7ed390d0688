/*
 * Service that posts one status-bar notification for each start request carrying a news stock id,
 * then stops itself. onStartCommand stamps NOTIFICATION_ID from the clock and builds the tap
 * intent with createPendingIntent. showNotification then wraps that intent in a one-shot,
 * immutable PendingIntent and posts the notification under that id. connectionReceiver is shared
 * state that onStartCommand and onDestroy each unregister and clear when it is set.
 */
package com.renvovio.app.android.utils.pushnotfication.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.RenvoVioApp;
import com.renvovio.app.android.ui.start.home.CameraActivity;
import com.renvovio.app.android.ui.start.myuploads.UploadNewstockDetailActivity;

import java.util.Date;
import java.util.Random;

public class NotificationGenerateService extends Service {

    public BroadcastReceiver connectionReceiver;
    /**
     * This is set on each start from the current time in seconds, and notify posts under it, so a
     * second post in the same second replaces the first.
     */
    public int NOTIFICATION_ID = 0;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is refused by throwing, so clients have to start this service rather than bind
        // to it.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // This must run before showNotification, which posts under the NOTIFICATION_ID set here.
        getUniqueNotificationId();

        if (intent.getExtras() != null && intent.getExtras().containsKey("newsStockId")) {
            long newsStockId = intent.getLongExtra("newsStockId", 0);
            String newsName = intent.getStringExtra("newsStockName");
            // The news stock name fills the format argument of the notification_description
            // resource to form the body text.
            String notificationMessage = getResources().getString(R.string.notification_description, newsName);

            // Unlike the receiver, zero passes this check, so starting the service directly with
            // id 0 still posts a notification.
            if (newsStockId >= 0) {
                Intent intent1 = createPendingIntent(newsStockId);
                showNotification(getResources().getString(R.string.app_name), notificationMessage, newsStockId, intent1);
                if (connectionReceiver != null) {
                    unregisterReceiver(connectionReceiver);
                    connectionReceiver = null;
                }

            }
            stopSelf();
        }

        // START_NOT_STICKY tells the system not to recreate the service after it is killed unless
        // more start requests are pending.
        return Service.START_NOT_STICKY;
    }

    private Intent createPendingIntent(long newsStockId) {
        boolean isDebugEnable = true;
        // Reading the static flag can trigger RenvoVioApp class initialisation; if that or class
        // loading fails, the camera target is used, the same as the initial default.
        try {
            isDebugEnable = RenvoVioApp.debugEnabled;
        } catch (ExceptionInInitializerError | NoClassDefFoundError e) {
            e.printStackTrace();
            isDebugEnable = true;
        } catch (Exception e) {
            e.printStackTrace();
            isDebugEnable = true;
        }
        Intent intent1;
        // false opens the news stock detail screen; true opens the camera screen and adds the
        // FromNotification and navigateToWallate extras.
        if (!isDebugEnable) {
            intent1 = new Intent(getApplicationContext(),
                    UploadNewstockDetailActivity.class);
        } else {
            intent1 = new Intent(getApplicationContext(),
                    CameraActivity.class);
            intent1.putExtra("FromNotification", true);
            intent1.putExtra("navigateToWallate", false);
        }
        intent1.putExtra("newsStockId", newsStockId);
        intent1.putExtra("instShare", true);
        return intent1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (connectionReceiver != null) {
            unregisterReceiver(connectionReceiver);
            connectionReceiver = null;
        }
    }


    private long getUniqueNotificationId() {
        try {
            // This is seconds since the epoch, reduced modulo Integer.MAX_VALUE so the int cast is
            // non-negative; for example, 123,456,789 ms gives 123,456.
            NOTIFICATION_ID = (int) ((new Date().getTime() / 1000L) % Integer.MAX_VALUE);
        } catch (Exception e) {
            e.printStackTrace();
            // The fallback id lies in the range 10 to 9008, because nextInt(8999) returns 0 to
            // 8998.
            Random rand = new Random();
            int randomId = rand.nextInt(8999) + 10;
            NOTIFICATION_ID = randomId;
        }
        return NOTIFICATION_ID;
    }

    /**
     * An empty bitmapURL selects the big-text style in the full overload.
     */
    private void showNotification(String title, String description, long newsStockId, Intent intent) {
        showNotification(title, description, intent, newsStockId, "", null);
    }

    /**
     * Posts a notification entry to the Android status bar
     *
     * @param title
     * @param description
     * @param bitmapURL
     * @param bitmap
     */
    private void showNotification(String title, String description, Intent intent, long newsStockId, String bitmapURL, Bitmap bitmap) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The news stock id, cast to int, is the request code, so different ids get separate
        // PendingIntents; FLAG_ONE_SHOT lets each one fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) newsStockId, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        final Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        int mColor = ContextCompat.getColor(this, R.color.colorPrimary);
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this);

        // A URL with a null bitmap applies no style, which leaves just the title and text.
        if (TextUtils.isEmpty(bitmapURL)) {
            mBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(description));
        } else {
            if (bitmap != null) {
                mBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
            }
        }

        mBuilder.setSmallIcon(R.drawable.ic_notification_lolipop);

        mBuilder.setContentTitle(title).setContentText(description);

        mBuilder.setAutoCancel(true);
        mBuilder.setSound(soundUri);
        mBuilder.setDefaults(Notification.DEFAULT_ALL);
        mBuilder.setColor(mColor);
        mBuilder.setContentIntent(pendingIntent);
        Notification mNotification = mBuilder.build();
        notificationManager.notify(NOTIFICATION_ID, mNotification);
    }


}
