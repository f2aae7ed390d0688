/*
 * ButterKnife view binding for SearchMarketPlaceFragment. Each click that passes
 * DebouncingOnClickListener's repeat filter goes straight to the fragment's onClick.
 */
package com.renvovio.app.android.ui.start.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SearchMarketPlaceClickListener extends DebouncingOnClickListener {
    private SearchMarketPlaceFragment fragment;

    SearchMarketPlaceClickListener(SearchMarketPlaceFragment$$ViewBinder finder, SearchMarketPlaceFragment searchMarketPlaceFragment) {
        this.fragment = searchMarketPlaceFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
