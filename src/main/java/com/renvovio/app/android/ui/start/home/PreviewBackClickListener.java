/*
 * On-screen back button for the preview activity. It routes to onBackPressed, so it takes the same
 * path as the system back key.
 */
package com.renvovio.app.android.ui.start.home;

import android.view.View;

final class PreviewBackClickListener implements View.OnClickListener {
    private UploadMediaPreviewActivity activity;

    PreviewBackClickListener(UploadMediaPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
