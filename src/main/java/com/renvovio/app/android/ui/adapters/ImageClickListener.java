/*
 * Click handler for a media thumbnail that forwards the row position captured at bind time to
 * onImageClicked.
 */
package com.renvovio.app.android.ui.adapters;

import android.view.View;

final class ImageClickListener implements View.OnClickListener {
    private UploadMediaPreviewListAdapter adapter;
    private int pos;

    ImageClickListener(UploadMediaPreviewListAdapter adapter, int pos) {
        this.adapter = adapter;
        this.pos = pos;
    }

    @Override
    public final void onClick(View view) {
        adapter.onImageClicked(pos);
    }
}
