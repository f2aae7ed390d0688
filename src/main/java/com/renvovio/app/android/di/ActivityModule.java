package com.renvovio.app.android.di;

import android.app.Activity;

/**
 * A dagger2 module for providing dependencies which is specific to a given activity.
 */

public class ActivityModule {

    /**
     * The activity argument is accepted but not kept, so this module holds no state.
     */
    public ActivityModule(Activity activity) {
    }

}
