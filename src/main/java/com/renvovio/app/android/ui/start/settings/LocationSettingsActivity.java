/*
 * Hosts LocationSettingsFragment as its only fragment; onBackPressed adds nothing to the inherited
 * back behaviour.
 */
package com.renvovio.app.android.ui.start.settings;

import android.support.v4.app.Fragment;

import com.renvovio.app.android.ui.base.SingleFragmentActivity;

public class LocationSettingsActivity extends SingleFragmentActivity {

    @Override
    public final Fragment createFragment() {
        return new LocationSettingsFragment();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
