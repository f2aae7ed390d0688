/*
 * Opens the custom licence picker on tap and hides the saved list. It then sets the radio pair so
 * that custom is checked and saved is unchecked.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

final class CustomLicenceClickListener implements View.OnClickListener {

    private SelectLicenceFragment fragment;

    CustomLicenceClickListener(SelectLicenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.mCustomLicenceLayout.setVisibility(View.VISIBLE);
        this.fragment.svSelectLicence.setVisibility(View.VISIBLE);
        this.fragment.svSavedLicence.setVisibility(View.GONE);
        this.fragment.mCustomLicenceRadio.setChecked(true);
        this.fragment.mSavedLicenceRadio.setChecked(false);
    }
}
