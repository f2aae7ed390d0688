/*
 * Forwards debounced clicks to SelectLicenceFragment.onClick with the clicked view. The fragment's
 * shared handler tells bound views apart, and the base class drops rapid repeats.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SelectLicenceClickListener extends DebouncingOnClickListener {

    private SelectLicenceFragment fragment;

    SelectLicenceClickListener(SelectLicenceFragment$$ViewBinder viewBinder, SelectLicenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onClick(view);
    }
}
