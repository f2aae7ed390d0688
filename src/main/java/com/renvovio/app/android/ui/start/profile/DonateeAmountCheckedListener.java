/*
 * Fills the donation amount field from a preset radio choice: each of the five preset buttons
 * writes its amount as text into the fragment's edtAmount, so checking rdbtn25 writes "25". Any
 * other id, such as the -1 RadioGroup reports after a clear, leaves the field as it is.
 */
package com.renvovio.app.android.ui.start.profile;

import android.widget.RadioGroup;

import com.renvovio.app.android.R;

final class DonateeAmountCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private DonateeDetailFragment fragment;

    DonateeAmountCheckedListener(DonateeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            default:
                return;
            case R.id.rdbtn5:
                fragment.edtAmount.setText("5");
                return;
            case R.id.rdbtn10:
                fragment.edtAmount.setText("10");
                return;
            case R.id.rdbtn25:
                fragment.edtAmount.setText("25");
                return;
            case R.id.rdbtn50:
                fragment.edtAmount.setText("50");
                return;
            case R.id.rdbtn100:
                fragment.edtAmount.setText("100");
                return;

        }
    }
}
