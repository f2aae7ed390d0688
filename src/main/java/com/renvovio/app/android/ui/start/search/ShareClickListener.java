/*
 * Click listener that opens report abuse for the whole stock, passing true with newsStockId, where
 * MediaClickListener passes false with a media id.
 */
package com.renvovio.app.android.ui.start.search;

import android.view.View;

final class ShareClickListener implements View.OnClickListener {
    private NewStockDetailsFragment fragment;

    ShareClickListener(NewStockDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.openReportAbuse(true, fragment.newsStockId);
    }
}
