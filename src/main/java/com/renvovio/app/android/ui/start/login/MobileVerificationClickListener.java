/*
 * ButterKnife click listener for MobileVerificationFragment; the debouncing base drops rapid
 * repeat clicks and calls doClick, which hands the view to the fragment's onClick to dispatch on
 * its id.
 */
package com.renvovio.app.android.ui.start.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MobileVerificationClickListener extends DebouncingOnClickListener {

    private MobileVerificationFragment fragment;

    MobileVerificationClickListener(
            MobileVerificationFragment$$ViewBinder binder, MobileVerificationFragment target) {
        fragment = target;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
