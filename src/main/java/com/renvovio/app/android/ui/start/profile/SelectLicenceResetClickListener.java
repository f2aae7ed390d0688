package com.renvovio.app.android.ui.start.profile;

import android.view.View;

import com.renvovio.app.android.utils.AppUtils;

/**
 * Next icon: hides the keyboard, then opens the media preview through the activity.
 */
final class SelectLicenceResetClickListener implements View.OnClickListener {

    private SelectLicenceActivity activity;

    SelectLicenceResetClickListener(SelectLicenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.hideSoftKeyboard(this.activity);
        this.activity.onNextClicked();
    }
}
