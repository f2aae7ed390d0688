/*
 * Click handler for the hash-tag screen's back control: it hides the soft keyboard for the given
 * activity, then runs that activity's back navigation.
 */
package com.renvovio.app.android.ui.start.auction;

import android.view.View;

import com.renvovio.app.android.utils.AppUtils;

final class AddHashTagBackClickListener implements View.OnClickListener {

    private AddHashTagActivity activity;

    AddHashTagBackClickListener(AddHashTagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppUtils.hideSoftKeyboard(activity);
        activity.onBackPressed();
    }
}
