/*
 * Passes a debounced click on the refund request screen to the fragment's onClick; the ButterKnife
 * base class drops quick repeats before doClick is reached.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class RefundRequestFragmentClickListener extends DebouncingOnClickListener {
    private RefundRequestFragment fragment;

    RefundRequestFragmentClickListener(RefundRequestFragment$$ViewBinder viewBinder, RefundRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
