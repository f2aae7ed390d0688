/*
 * Back click handler for AddInfoActivity that hides the soft keyboard before running the
 * activity's back handling, so the keyboard does not stay open afterwards.
 */
package com.renvovio.app.android.ui.start.auction;

import android.view.View;

import com.renvovio.app.android.utils.AppUtils;

final class BackClickListener implements View.OnClickListener {
    private AddInfoActivity activity;

    BackClickListener(AddInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AppUtils.hideSoftKeyboard(this.activity);
        this.activity.onBackPressed();
    }
}
