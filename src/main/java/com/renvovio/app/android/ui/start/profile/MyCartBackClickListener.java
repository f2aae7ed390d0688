/*
 * Back button handler for MyCartActivity: it hides the soft keyboard, then runs the activity's
 * normal back navigation.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

import com.renvovio.app.android.utils.AppUtils;

/**
 * {@link View.OnClickListener} implementation for MyCartActivity's back button
 */
final class MyCartBackClickListener implements View.OnClickListener {

    // class member variables
    private MyCartActivity activity;

    MyCartBackClickListener(MyCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The keyboard is hidden first, so it does not stay open while the screen closes.
        AppUtils.hideSoftKeyboard(activity);
        activity.onBackPressed();
    }
}
