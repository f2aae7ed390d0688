package com.renvovio.app.android.ui.start.profile;

import android.view.View;

import com.renvovio.app.android.utils.AppUtils;

/**
 * Reset button: hides the keyboard, then clears the chosen licences through the activity.
 */
final class SelectLicenceResetClickListener implements View.OnClickListener {

    private SelectLicenceActivity activity;

    SelectLicenceResetClickListener(SelectLicenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.hideSoftKeyboard(this.activity);
        this.activity.resetLicences();
    }
}
