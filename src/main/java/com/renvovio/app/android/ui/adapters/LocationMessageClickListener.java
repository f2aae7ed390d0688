/*
 * Click handler for a row's add-location message. Unlike the address handler, it forwards to
 * onLocationClicked without checking isLocationEditable.
 */
package com.renvovio.app.android.ui.adapters;

import android.view.View;

final class LocationMessageClickListener implements View.OnClickListener {
    private UploadMediaPreviewListAdapter adapter;
    private int pos;

    LocationMessageClickListener(UploadMediaPreviewListAdapter adapter, int pos) {
        this.adapter = adapter;
        this.pos = pos;
    }

    @Override
    public final void onClick(View view) {
        adapter.onLocationClicked(pos);
    }
}
