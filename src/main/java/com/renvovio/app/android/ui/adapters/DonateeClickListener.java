/*
 * Click handler that passes the row position captured at construction to the adapter's
 * onDonateeClick, whichever view was clicked.
 */
package com.renvovio.app.android.ui.adapters;

import android.view.View;

final class DonateeClickListener implements View.OnClickListener {
    private DonateesAdapter adapter;
    private int position;

    DonateeClickListener(DonateesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.onDonateeClick(position);
    }
}
