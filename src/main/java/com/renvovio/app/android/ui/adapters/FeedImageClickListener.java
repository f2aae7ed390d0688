/*
 * Clickable span over the start-to-end range of a feed item's text. When tapped, it reports the
 * feed position captured at construction to onItemClicked.
 */
package com.renvovio.app.android.ui.adapters;

import android.view.View;

import com.renvovio.app.android.utils.ColoredClickableSpan;

final class FeedImageClickListener extends ColoredClickableSpan {
    private FeedsAdapter adapter;
    private int position;

    // The color argument is ignored; a fixed color is always used.
    FeedImageClickListener(FeedsAdapter adapter, int start, int end, int color, int position) {
        super(start, end, -1118482);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.onItemClicked(position);
    }
}
