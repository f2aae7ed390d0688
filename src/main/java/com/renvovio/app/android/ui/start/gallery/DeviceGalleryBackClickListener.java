/*
 * Back icon listener for the gallery activity: it hides the soft keyboard, then runs the
 * activity's back handling.
 */
package com.renvovio.app.android.ui.start.gallery;

import android.view.View;

import com.renvovio.app.android.utils.AppUtils;

final class DeviceGalleryBackClickListener implements View.OnClickListener {
    private DeviceGalleryActivity activity;

    DeviceGalleryBackClickListener(DeviceGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick (View view){
        AppUtils.hideSoftKeyboard(activity);
        activity.onBackPressed();
    }
}
