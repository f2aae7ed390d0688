/*
 * Shows the saved licence list while the saved option is checked and hides the custom picker
 * views. Unchecking hides only the saved list.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;
import android.widget.CompoundButton;

import com.renvovio.app.android.R;

final class SavedLicenceCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private SelectLicenceFragment fragment;

    SavedLicenceCheckedListener(SelectLicenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checkedId) {
        if (checkedId) {
            this.fragment.svSavedLicence.setVisibility(View.VISIBLE);
            this.fragment.mCustomLicenceLayout.setVisibility(View.GONE);
            this.fragment.svSelectLicence.setVisibility(View.GONE);
            // The button text returns to the select-licence prompt, since no price applies until a
            // saved licence is chosen.
            this.fragment.mAddCartButton.setText(this.fragment.getResources().getString(R.string.select_licence));
        } else {
            // The custom views are left alone here; CustomLicenceCheckedListener sets them when
            // that option changes.
            this.fragment.svSavedLicence.setVisibility(View.GONE);
        }
    }
}
