/*
 * Back click handler for the gallery screen: it hides the soft keyboard first, then runs the
 * activity's normal back handling.
 */
package com.renvovio.app.android.ui.start;

import android.view.View;

import com.renvovio.app.android.utils.AppUtils;

final class GalleryBackClickListener implements View.OnClickListener {
    private GalleryActivity activity;

    GalleryBackClickListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.hideSoftKeyboard(this.activity);
        this.activity.onBackPressed();
    }
}
