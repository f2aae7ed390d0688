package com.renvovio.app.android.ui.start.myuploads;

import android.view.View;

/**
 * Click listener of the toolbar add-media button.
 */
final class ActionButtonListener implements View.OnClickListener {
    private UploadNewstockDetailActivity activity;

    ActionButtonListener(UploadNewstockDetailActivity activityInstance) {
        // The activity is kept to forward clicks to its add-media step.
        this.activity = activityInstance;
    }

    @Override
    public final void onClick(View v) {
        // Every click runs the action with no check.
        UploadNewstockDetailActivity.onAddMediaClicked(this.activity);
    }
}
