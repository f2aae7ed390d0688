/*
 * Opens the refund list of the activity's current fragment when the action view is clicked, and
 * does nothing while activity.fragment is null.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

final class MyPurchasedActionClickListener implements View.OnClickListener {
    private MyPurchsedActivity activity;

    MyPurchasedActionClickListener(MyPurchsedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.fragment != null) {
            activity.fragment.openRefundList();
        }
    }
}
