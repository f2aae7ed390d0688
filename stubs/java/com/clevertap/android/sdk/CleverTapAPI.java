// Stand-in for CleverTap's CleverTapAPI: one instance per process whose event handler takes the
// pushed events and only logs them. Written for this project from its call sites; not the real
// library.
package com.clevertap.android.sdk;

import android.content.Context;

import com.clevertap.android.sdk.exceptions.CleverTapMetaDataNotFoundException;
import com.clevertap.android.sdk.exceptions.CleverTapPermissionsNotSatisfied;

public class CleverTapAPI {

    private static CleverTapAPI instance;

    public final EventHandler event = new EventHandler();

    private CleverTapAPI() {
    }

    public static synchronized CleverTapAPI getInstance(Context context)
            throws CleverTapMetaDataNotFoundException, CleverTapPermissionsNotSatisfied {
        // Ignores the context; never throws the declared exceptions.
        if (instance == null) {
            instance = new CleverTapAPI();
        }
        return instance;
    }
}
