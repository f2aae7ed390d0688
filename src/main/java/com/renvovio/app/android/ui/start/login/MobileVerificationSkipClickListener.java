/*
 * Debounced ButterKnife listener for the skip control of MobileVerificationFragment; each accepted
 * click goes to the fragment's shared onClick, which tells controls apart by view id.
 */
package com.renvovio.app.android.ui.start.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MobileVerificationSkipClickListener extends DebouncingOnClickListener {

    private MobileVerificationFragment fragment;

    MobileVerificationSkipClickListener(
            MobileVerificationFragment$$ViewBinder binder, MobileVerificationFragment target) {
        fragment = target;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
