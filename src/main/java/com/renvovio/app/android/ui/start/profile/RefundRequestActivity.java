/*
 * Shows a single refund-request fragment; createFragment builds it once and returns that same
 * instance on later calls.
 */
package com.renvovio.app.android.ui.start.profile;

import android.support.v4.app.Fragment;

import com.renvovio.app.android.ui.base.SingleFragmentActivity;

public class RefundRequestActivity extends SingleFragmentActivity {
    private RefundRequestFragment fragment;

    @Override
    public final Fragment createFragment() {
        if (fragment == null) {
            fragment = new RefundRequestFragment();
        }
        return fragment;
    }
}
