/*
 * Click listener for one location row that passes the row's position, fixed when the listener is
 * made, to LocationAdapter.onLocationClicked.
 */
package com.renvovio.app.android.ui.adapters;

import android.view.View;

final class LocationClickListener implements View.OnClickListener {
    private LocationAdapter adapter;
    private int position;

    LocationClickListener(LocationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.onLocationClicked(position);
    }
}
