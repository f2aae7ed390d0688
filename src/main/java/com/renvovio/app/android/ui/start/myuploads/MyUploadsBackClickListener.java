/*
 * Click handler for a back control in MyUploadsActivity that hides the soft keyboard first, then
 * runs the activity's normal back-press handling.
 */
package com.renvovio.app.android.ui.start.myuploads;

import android.view.View;

import com.renvovio.app.android.utils.AppUtils;

final class MyUploadsBackClickListener implements View.OnClickListener {
    private MyUploadsActivity activity;

    MyUploadsBackClickListener(MyUploadsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.hideSoftKeyboard(activity);
        activity.onBackPressed();
    }
}
