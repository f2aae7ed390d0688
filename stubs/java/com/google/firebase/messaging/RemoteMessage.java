// Stand-in for Firebase's RemoteMessage: a message read from a Bundle of extras. Every key except
// "from", "collapse_key" and keys starting with "google." goes into getData(). Written for this project from its call sites; not
// the real library.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            // Unlike Firebase, "gcm." keys and message_type stay in.
            if (key.startsWith("google.") || key.equals("from") || key.equals("collapse_key")) {
                continue;
            }
            Object value = bundle.get(key);
            if (value instanceof String) {
                data.put(key, (String) value);
            }
        }
        return data;
    }
}
