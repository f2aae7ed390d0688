/*
 * Click listener that drops too-quick repeat clicks through Butter Knife's debouncing base and
 * sends the clicked view on to AddInfoFragment.onClick; the binder argument is not stored.
 */
package com.renvovio.app.android.ui.start.auction;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AddInfoPostClickAction extends DebouncingOnClickListener {
    private AddInfoFragment fragment;

    AddInfoPostClickAction(AddInfoFragment$$ViewBinder addInfoFragment$$ViewBinder, AddInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onClick(view);
    }
}
