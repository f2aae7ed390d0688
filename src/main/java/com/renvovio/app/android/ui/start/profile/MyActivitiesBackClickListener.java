/*
 * Back button handler for the MyActivities activity: it hides the soft keyboard, then runs the
 * activity's normal back navigation.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

import com.renvovio.app.android.utils.AppUtils;

/**
 * {@link View.OnClickListener} implementation for MyActivities Activity's back button
 */
final class MyActivitiesBackClickListener implements View.OnClickListener
{

    // class member variables
    private MyActivities activity;

    MyActivitiesBackClickListener(MyActivities activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        // The keyboard is hidden first, so it does not stay open while the screen closes.
        AppUtils.hideSoftKeyboard(activity);
        activity.onBackPressed();
    }
}
