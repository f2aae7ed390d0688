/*
 * ButterKnife click binding for NewStockDetailsFragment. DebouncingOnClickListener drops rapid
 * repeat clicks, and each accepted click goes unchanged to the fragment's onClick with the clicked
 * view.
 */
package com.renvovio.app.android.ui.start.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class NewStockDetailsClickListener extends DebouncingOnClickListener {
    private NewStockDetailsFragment fragment;

    NewStockDetailsClickListener(NewStockDetailsFragment$$ViewBinder finder, NewStockDetailsFragment newStockDetailsFragment) {
        this.fragment = newStockDetailsFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
