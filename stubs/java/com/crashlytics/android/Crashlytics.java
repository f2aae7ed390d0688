// Stand-in for Crashlytics: a Fabric kit whose reports only go to logcat. Written for this project
// from its call sites; not the real library.
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit<Void> {

    private static final String TAG = "Crashlytics";

    public Crashlytics() {
    }

    public static void logException(Throwable throwable) {
        Log.w(TAG, "logException", throwable);
    }

    public static void log(int priority, String tag, String msg) {
        // Always warn level; the priority is ignored.
        Log.w(TAG, priority + " " + tag + ": " + msg);
    }
}
