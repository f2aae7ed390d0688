/*
 * Click handler for a row's address text that forwards the row position to onLocationClicked.
 */
package com.renvovio.app.android.ui.adapters;

import android.view.View;

import com.renvovio.app.android.datalayer.model.MediaInfo;

final class LocationAddressClickListener implements View.OnClickListener {
    private UploadMediaPreviewListAdapter adapter;
    private MediaInfo mediaInfo;
    private int pos;

    LocationAddressClickListener(UploadMediaPreviewListAdapter adapter, MediaInfo mediaInfo, int pos) {
        this.adapter = adapter;
        this.mediaInfo = mediaInfo;
        this.pos = pos;
    }

    @Override
    public final void onClick(View view) {
        // The editable flag is read from the captured MediaInfo at click time; when it is false
        // the click does nothing.
        if (mediaInfo.isLocationEditable) {
            adapter.onLocationClicked(pos);
        }
    }
}
