/*
 * Forwards a view click to the activity's onBackPressed without touching the soft keyboard, so the
 * activity's own back handling decides what happens.
 */
package com.renvovio.app.android.ui.start.myuploads;

import android.view.View;

/**
 * This is a back button click listener.
 */
final class BackPressListener implements View.OnClickListener {
    private UploadNewstockDetailActivity activity;

    BackPressListener(UploadNewstockDetailActivity activityInstance) {
        this.activity = activityInstance;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
