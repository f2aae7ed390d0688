/*
 * Hides the soft keyboard before delegating to the activity's back handling, so the keyboard does
 * not stay open over the screen left behind.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

import com.renvovio.app.android.utils.AppUtils;

final class SelectLicenceBackClickListener implements View.OnClickListener {
    private SelectLicenceActivity activity;

    SelectLicenceBackClickListener(SelectLicenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.hideSoftKeyboard(this.activity);
        this.activity.onBackPressed();
    }
}
