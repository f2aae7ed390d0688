/*
 * Click listener that opens report abuse for the media now shown, passing false and its media id;
 * clicks before currentMedia is set do nothing.
 */
package com.renvovio.app.android.ui.start.search;

import android.view.View;

final class MediaClickListener implements View.OnClickListener {
    private NewStockDetailsFragment fragment;

    MediaClickListener(NewStockDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if(fragment.currentMedia != null) {
            fragment.openReportAbuse(false, fragment.currentMedia.getMediaId());
        }
    }
}
