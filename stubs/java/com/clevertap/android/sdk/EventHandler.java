// Stand-in for CleverTap's EventHandler (the CleverTapAPI.event member): pushed events go to
// logcat. Written for this project from its call sites; not the real library.
package com.clevertap.android.sdk;

import android.util.Log;

import java.util.Map;

public class EventHandler {

    EventHandler() {
    }

    public void push(String eventName, Map<String, Object> eventActions) {
        Log.d("CleverTap", eventName + " " + eventActions);
    }
}
