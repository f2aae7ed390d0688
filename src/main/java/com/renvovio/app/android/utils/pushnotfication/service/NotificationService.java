/*
 * Service that schedules a delayed news stock notification. Each start copies the id, name and
 * delay from the intent into fields, then sets a one-shot RTC alarm that broadcasts to
 * NotificationReceiver, which in turn starts NotificationGenerateService. A field keeps its value
 * from an earlier start when that extra is absent. A NotificationReceiver instance is registered
 * in onCreate and unregistered in onDestroy.
 */
package com.renvovio.app.android.utils.pushnotfication.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.renvovio.app.android.utils.pushnotfication.receiver.NotificationReceiver;

import java.util.Calendar;

public class NotificationService extends Service {
    AlarmManager alarmManager;
    long newsStockId;
    String newsstockName;
    int time;
    private BroadcastReceiver alarmReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        registerNotificationReceiver();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        getBundleData(intent);
        setNotificationTime();
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(alarmReceiver);
    }

    private void getBundleData(Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            if (intent.hasExtra("newsStockId")) {
                newsStockId = intent.getLongExtra("newsStockId", 0);
            }

            if (intent.hasExtra("newsStockName")) {
                newsstockName = intent.getStringExtra("newsStockName");
            }
            if (intent.hasExtra("time")) {
                time = intent.getIntExtra("time", 0);
            }
        }
    }

    private void setNotificationTime() {
        // Zero passes here, but the receiver later drops any id that is not positive.
        if (newsStockId >= 0) {
            Intent intent = new Intent(this, NotificationReceiver.class);
            intent.putExtra("newsStockId", newsStockId);
            intent.putExtra("newsStockName", newsstockName);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, (int) newsStockId, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            long time = setTimeInCalendarAndReturnTimeInMilliSeconds().getTimeInMillis();
            // RTC uses wall-clock time and does not wake a sleeping device, so the broadcast is
            // delivered when the device next wakes.
            alarmManager.set(AlarmManager.RTC, time, pendingIntent);

        }
    }

    /**
     * Setup Calendar time and return time in milliSeconds
     *
     * @return time in ms
     */
    private Calendar setTimeInCalendarAndReturnTimeInMilliSeconds() {
        Calendar calendar = (Calendar) Calendar.getInstance().clone();

        // Delays over 60 seconds are rounded down to whole minutes, so 150 becomes 2 minutes;
        // delays of 60 or less are added as seconds, so 45 fires after 45 seconds.
        if (time > 60) {
            calendar.add(Calendar.MINUTE, time / 60);
        } else {
            calendar.add(Calendar.SECOND, time);
        }
        return calendar;
    }


    private void registerNotificationReceiver() {
        alarmReceiver = new NotificationReceiver();
        IntentFilter intentFilter = new IntentFilter();
        registerReceiver(alarmReceiver, intentFilter);
    }
}
