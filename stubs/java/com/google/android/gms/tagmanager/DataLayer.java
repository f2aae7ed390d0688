// Stand-in for Google Tag Manager's DataLayer: pushed events go to logcat only. Written for this
// project from its call sites; not the real library.
package com.google.android.gms.tagmanager;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class DataLayer {

    DataLayer() {
    }

    /** Pairs of key and value, as in mapOf("k1", v1, "k2", v2). */
    public static Map<String, Object> mapOf(Object... objects) {
        if (objects.length % 2 != 0) {
            throw new IllegalArgumentException("expected key and value pairs");
        }
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < objects.length; i += 2) {
            map.put((String) objects[i], objects[i + 1]);
        }
        return map;
    }

    public void pushEvent(String eventName, Map<String, Object> update) {
        Log.d("DataLayer", eventName + " " + update);
    }
}
