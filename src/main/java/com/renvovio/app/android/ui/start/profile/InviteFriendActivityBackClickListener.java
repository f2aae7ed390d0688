/*
 * Back button handler for InviteFriendActivity: it hides the soft keyboard, then runs the
 * activity's normal back navigation.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

import com.renvovio.app.android.utils.AppUtils;

/**
 * {@link android.view.View.OnClickListener} implementation for InviteFriendActivity's back button
 */
final class InviteFriendActivityBackClickListener implements View.OnClickListener
{
    // class member variables
    private InviteFriendActivity activity;

    InviteFriendActivityBackClickListener(InviteFriendActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        // The keyboard is hidden before onBackPressed, so it does not stay open while the screen
        // closes.
        AppUtils.hideSoftKeyboard(activity);
        activity.onBackPressed();
    }
}
