/*
 * ButterKnife listener whose debouncing base class filters out rapid repeat clicks before doClick
 * runs, then passes the view to the fragment's onClick.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class EarningFragmentClickListener extends DebouncingOnClickListener {
    private EarningFragment fragment;

    EarningFragmentClickListener(EarningFragment$$ViewBinder binder, EarningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onClick(view);
    }
}
