/*
 * Debounced click listener that forwards each click on a bound view to the add-description
 * fragment's onClick; the view binder passed to the constructor is not kept.
 */
package com.renvovio.app.android.ui.start.auction;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AddDescriptionClickListener extends DebouncingOnClickListener {
    private AddDescriptionFragment fragment;

    AddDescriptionClickListener(AddDescriptionFragment$$ViewBinder viewBinder, AddDescriptionFragment addDescriptionFragment) {
        this.fragment = addDescriptionFragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onClick(view);
    }
}
