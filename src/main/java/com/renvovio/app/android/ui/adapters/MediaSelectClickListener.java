/*
 * Click handler for a media row's select icon that toggles the selection of camera media and then
 * notifies the adapter.
 */
package com.renvovio.app.android.ui.adapters;

import android.view.View;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.MediaInfo;

final class MediaSelectClickListener implements View.OnClickListener{
    private UploadMediaPreviewListAdapter adapter;
    private MediaInfo mediaInfo;
    private UploadMediaPreviewListAdapter.ImageHolder viewHolder;
    private int pos;

    MediaSelectClickListener(UploadMediaPreviewListAdapter adapter, MediaInfo mediaInfo,
                             UploadMediaPreviewListAdapter.ImageHolder viewHolder, int pos) {
        this.adapter = adapter;
        this.mediaInfo = mediaInfo;
        this.viewHolder = viewHolder;
        this.pos = pos;
    }

    @Override
    public final void onClick(View view) {
        // Only camera media have a selection. The icon is changed on the holder directly, without
        // a rebind, and the flag is flipped on the shared MediaInfo so the next bind shows the
        // same state.
        if (mediaInfo.isfromCamera) {
            if (!mediaInfo.isMediaSelected) {
                viewHolder.ivSelect.setImageResource(R.drawable.icn_checkbox_checked_white);
                mediaInfo.isMediaSelected = true;
            } else {
                viewHolder.ivSelect.setImageResource(R.drawable.icn_checkbox_unchecked_white);
                mediaInfo.isMediaSelected = false;
            }
        }
        // This runs on every click. For non-camera media, which show a close icon, the adapter is
        // told with the selection left unchanged.
        adapter.onSelectionChanged(pos, mediaInfo);
    }
}
