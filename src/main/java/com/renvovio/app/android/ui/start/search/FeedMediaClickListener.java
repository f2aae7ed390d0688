/*
 * Debounced click listener that passes each click that ButterKnife lets through to
 * FeedMediaPagerFragment.onClick; the view binder argument is not kept.
 */
package com.renvovio.app.android.ui.start.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class FeedMediaClickListener extends DebouncingOnClickListener {
    private FeedMediaPagerFragment fragment;

    FeedMediaClickListener(FeedMediaPagerFragment$$ViewBinder viewBinder, FeedMediaPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onClick(view);
    }
}
