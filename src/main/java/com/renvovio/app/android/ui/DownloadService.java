/*
 * Runs as a started, unbound service that reads a serialized footage download response from its
 * start intent and launches one DownloadTask per presigned media URL. The tasks share this
 * object's injected API client and preferences, its context, its downloadId and its pending id
 * list, and each task stops the service when it finishes.
 */
package com.renvovio.app.android.ui;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.renvovio.app.android.datalayer.model.DownloadFootageWSResponse;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.di.InjectingService;
import com.renvovio.app.android.utils.AppUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class DownloadService extends InjectingService {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind, so start intents are the only way to drive the
        // service.
        return null;
    }

    @Inject
    RenvoVioService renvoVioService;

    ArrayList<String> pendingDownloadIds = new ArrayList<>();

    @Inject
    Pref pref;

    Context context;

    /**
     * Kept across start commands, so a start intent without a downloadId extra reuses the previous
     * value, which is 0 before any.
     */
    long downloadId=0;

    @Override
    public int onStartCommand(final Intent intent, int flags, int startid) {
        context = this;
        AppUtils.getUserDetails(pref);

        // A null intent, a payload that is not a DownloadFootageWSResponse, or a missing newsStock
        // or media list throws inside this block; the catch logs it and stops the service.
        try {
            if (intent.getExtras() != null) {
                if (intent.getExtras().containsKey("data")) {
                    if (intent.getExtras().containsKey("downloadId")) {
                        downloadId = intent.getExtras().getLong("downloadId", 0);
                    }
                    pref = Pref.getInstance(context);
                    DownloadFootageWSResponse response = (DownloadFootageWSResponse) intent.getExtras().getSerializable("data");
                    if (response == null) {
                        return START_NOT_STICKY;
                    } else
                        for (DownloadFootageWSResponse.MediaPresignedUrl mediaPresignedUrl : response.getNewsStock().getMediaPresignedUrls()) {
                            new DownloadTask(this,response).execute(mediaPresignedUrl.getMediaPresigned());
                        }

                } else {
                    return START_NOT_STICKY;
                }
            } else {
                stopSelf();
            }
        } catch (Exception e) {
            e.printStackTrace();
            stopSelf();
        }
        // Redelivery means that if the process is killed after downloads were launched, the system
        // restarts the service with this same intent.
        return Service.START_REDELIVER_INTENT;
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

}
