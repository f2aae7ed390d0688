/*
 * Paging hooks for the search list. loadNextPage does nothing, isLoading and isComplete always
 * report true, and isEmpty refreshes the fragment's adapter through notifyDataSetChanged before
 * returning true.
 */
package com.renvovio.app.android.ui.start.search;

import com.renvovio.app.android.ui.base.PagingCallback;

final class SearchListPageCallbacks implements PagingCallback {
    private SearchListFragment fragment;

    SearchListPageCallbacks(SearchListFragment searchListFragment) {
        this.fragment = searchListFragment;
    }

    @Override
    public void loadNextPage() {
    }

    @Override
    public boolean isLoading() {
        return true;
    }

    @Override
    public boolean isComplete() {
        return true;
    }

    @Override
    public boolean isEmpty() {
        this.fragment.adapter.notifyDataSetChanged();
        return true;
    }
}
