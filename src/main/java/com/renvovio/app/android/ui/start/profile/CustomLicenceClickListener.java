package com.renvovio.app.android.ui.start.profile;

import android.view.View;

/**
 * Switches to the custom licence option: shows the selection views and hides saved licences.
 */
final class CustomLicenceClickListener implements View.OnClickListener {

    private SelectLicenceFragment fragment;

    CustomLicenceClickListener(SelectLicenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.mCustomLicenceLayout.setVisibility(0);
        this.fragment.svSelectLicence.setVisibility(0);
        this.fragment.svSavedLicence.setVisibility(8);
        this.fragment.mCustomLicenceRadio.setChecked(true);
        this.fragment.mSavedLicenceRadio.setChecked(false);
    }
}
