/*
 * Click handler for the back icon: it hides the soft keyboard first, then calls the activity's
 * onBackPressed, which finishes the activity with RESULT_OK.
 */
package com.renvovio.app.android.ui.start.settings;

import android.view.View;

import com.renvovio.app.android.utils.AppUtils;

final class BackClickListener implements View.OnClickListener {

    private DefaultCategoryActivity activity;

    BackClickListener(DefaultCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AppUtils.hideSoftKeyboard(activity);
        activity.onBackPressed();
    }

}
