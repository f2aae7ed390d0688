/*
 * Shows the fragment's licence name layout while the toggle is checked. When unchecked, it sets
 * the layout to GONE, so it takes no space.
 */
package com.renvovio.app.android.ui.start.payment;

import android.view.View;
import android.widget.CompoundButton;

final class LicenceNameToggleListener implements CompoundButton.OnCheckedChangeListener {

    private CartPaymentFragment fragment;

    LicenceNameToggleListener(CartPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            fragment.mLicenceNameLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.mLicenceNameLayout.setVisibility(View.GONE);
        }
    }

}
