/*
 * Click handler for a media row's date that forwards the captured position to onDateClicked.
 */
package com.renvovio.app.android.ui.adapters;

import android.view.View;

import com.renvovio.app.android.datalayer.model.MediaInfo;

final class DateClickListener implements View.OnClickListener {
    private UploadMediaPreviewListAdapter adapter;
    private MediaInfo mediaInfo;
    private int pos;

    DateClickListener(UploadMediaPreviewListAdapter adapter, MediaInfo mediaInfo, int pos) {
        this.adapter = adapter;
        this.mediaInfo = mediaInfo;
        this.pos = pos;
    }

    @Override
    public final void onClick(View view) {
        // The flag is read from the captured MediaInfo at click time, so clicks on media whose
        // date is not editable are ignored.
        if(mediaInfo.isDateEditable) {
            adapter.onDateClicked(pos);
        }
    }
}
