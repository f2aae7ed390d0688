/*
 * Debounced click handler for the save button: ButterKnife's base class filters rapid repeated
 * clicks, and each accepted click goes to the fragment's onClick.
 */
package com.renvovio.app.android.ui.start.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SaveClickListener extends DebouncingOnClickListener {
    private DefaultCategoryFragment fragment;

    SaveClickListener(DefaultCategoryFragment$$ViewBinder viewBinder, DefaultCategoryFragment target) {
        this.fragment = target;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }

}
