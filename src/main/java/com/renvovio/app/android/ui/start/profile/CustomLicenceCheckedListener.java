/*
 * Switches SelectLicenceFragment between the custom licence picker and the saved licence list as
 * the custom option is checked or unchecked. On check it also sets the add-to-cart button to a
 * prompt or a loaded price.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;
import android.widget.CompoundButton;

import com.renvovio.app.android.R;

final class CustomLicenceCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private SelectLicenceFragment fragment;

    CustomLicenceCheckedListener(SelectLicenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checkedId) {
        if (checkedId) {
            this.fragment.mCustomLicenceLayout.setVisibility(View.VISIBLE);
            this.fragment.svSelectLicence.setVisibility(View.VISIBLE);
            this.fragment.svSavedLicence.setVisibility(View.GONE);
            // The prompt stays until licenceWifeCount child names are chosen. With a count of 2,
            // one name keeps the prompt and two load the price for licenceId.
            if (this.fragment.selectedChildNames.size() <= 0 || this.fragment.selectedChildNames.size() < this.fragment.licenceWifeCount) {
                this.fragment.mAddCartButton.setText(this.fragment.getResources().getString(R.string.select_licence));
            } else {
                this.fragment.loadLicencePrice(this.fragment.licenceId);
            }
            // Clearing the saved group unchecks any saved choice. Both returns skip the hide
            // steps, which run only on uncheck.
            if (this.fragment.savedLicenceGroup != null) {
                this.fragment.savedLicenceGroup.clearCheck();
                return;
            }
            return;
        }
        this.fragment.mCustomLicenceLayout.setVisibility(View.GONE);
        this.fragment.svSelectLicence.setVisibility(View.GONE);
    }
}
