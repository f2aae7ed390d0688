/*
 * Firebase instance-ID service that fetches the current token each time it is refreshed and writes
 * it to the error log, printing the stack trace of any exception instead.
 */
package com.renvovio.app.android.utils.pushnotfication;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class FCMInstanceIDListenerService extends FirebaseInstanceIdService {
    @Override
    public void onTokenRefresh() {
        try {
            String token = FirebaseInstanceId.getInstance().getToken();
            Log.e("FCM Token", token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
