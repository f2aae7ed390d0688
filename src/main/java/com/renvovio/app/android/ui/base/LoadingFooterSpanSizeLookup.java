package com.renvovio.app.android.ui.base;

import android.support.v7.widget.GridLayoutManager;

/**
 * Gives the loading row its own span size and every other row the size of the grid's original
 * lookup.
 */
final class LoadingFooterSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private final GridLayoutManager.SpanSizeLookup wrappedSpanSizeLookup;
    private final LoadingItemSpanLookup loadingItemSpanLookup;
    private final LoadingFooterAdapter footerAdapter;

    /**
     * The owner is not kept.
     */
    LoadingFooterSpanSizeLookup(EndlessScrollHelper owner, GridLayoutManager.SpanSizeLookup spanSizeLookup, LoadingItemSpanLookup loadingItemSpanLookup, LoadingFooterAdapter footerAdapter) {
        this.wrappedSpanSizeLookup = spanSizeLookup;
        this.loadingItemSpanLookup = loadingItemSpanLookup;
        this.footerAdapter = footerAdapter;
    }

    @Override
    public int getSpanSize(int position) {
        // The wrapped lookup is asked only for item positions, which match its own.
        return footerAdapter.isLoadingRow(position) ? loadingItemSpanLookup.getSpanSize() : wrappedSpanSizeLookup.getSpanSize(position);
    }
}
