/*
 * Handles the back click by closing the soft keyboard first, then running the activity's normal
 * back handling.
 */
package com.renvovio.app.android.ui.start.myuploads;

import android.view.View;

import com.renvovio.app.android.utils.AppUtils;

/**
 * This is a back click listener.
 */
final class BackClickListener implements View.OnClickListener {
    private UploadNewstockDetailActivity activity;

    BackClickListener(UploadNewstockDetailActivity activityInstance) {
        this.activity = activityInstance;
    }

    @Override
    public final void onClick(View v) {
        AppUtils.hideSoftKeyboard(this.activity);
        // Back handling goes through onBackPressed, so any override in the activity applies here
        // too.
        this.activity.onBackPressed();
    }
}
