package com.renvovio.app.android.ui.start.search;

import android.text.TextUtils;
import android.util.Log;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.SearchNewsStockWSResponse;

/**
 * Handles one page of search results; each path first resets the loading flag and the refresh
 * spinner.
 */
final class SearchNewsStockCallback implements retrofit2.j<SearchNewsStockWSResponse> {
    private SearchListFragment fragment;


    SearchNewsStockCallback(SearchListFragment searchListFragment) {
        this.fragment = searchListFragment;
    }


    @Override
    public void a(retrofit2.av<SearchNewsStockWSResponse> response) {
        if (this.fragment.isAdded()) {
            this.fragment.loading = false;
            this.fragment.stopRefreshing();
            // A failed status shows a generic error, because there is no body to read the message
            // from.
            if (!response.c()) {
                this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
                this.fragment.showSwipeHint(false);
                this.fragment.hideProgress();
            } else if (response.d().isError()) {
                this.fragment.showSwipeHint(false);
                if (response.d() != null && !TextUtils.isEmpty(response.d().getMessage())) {
                    this.fragment.showToast(response.d().getMessage());
                }
                this.fragment.hideProgress();
            } else if (response.c() && !response.d().isError()) {
                (this.fragment).searchResponse = response.d();
                this.fragment.showNewsStocks(this.fragment.searchResponse.getNewsstockList());
            }
        }
    }

    @Override
    public void a(Throwable t) {
        if (this.fragment.isAdded()) {
            Log.e("ERROR:", "Error" + t.getMessage());
            this.fragment.hideProgress();
            this.fragment.stopRefreshing();
            this.fragment.loading = false;
            this.fragment.mGalleryRecyclerView.setVisibility(8);
            this.fragment.mEmptyTextView.setText(R.string.error_message);
        }
    }
}
