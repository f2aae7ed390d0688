/*
 * On a click, hides the on-screen keyboard first and then runs the activity's back handling, so
 * the keyboard is closed before the screen is left.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

import com.renvovio.app.android.utils.AppUtils;

final class EditProfileBackClickListener implements View.OnClickListener {
    private EditProfileActivity activity;

    EditProfileBackClickListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AppUtils.hideSoftKeyboard(this.activity);
        this.activity.onBackPressed();
    }
}
