/*
 * Retrofit callback for a search list request. Every outcome clears the fragment's loading flag
 * and stops the refresh indicator. A good response is stored in searchResponse and its news stock
 * list passed to showNewsStocks, while errors hide the progress and show a message.
 */
package com.renvovio.app.android.ui.start.search;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.SearchNewsStockWSResponse;

final class SearchNewsStockCallback implements retrofit2.Callback<SearchNewsStockWSResponse> {
    private SearchListFragment fragment;


    SearchNewsStockCallback(SearchListFragment searchListFragment) {
        this.fragment = searchListFragment;
    }


    @Override
    public void onResponse(retrofit2.Call<SearchNewsStockWSResponse> call, retrofit2.Response<SearchNewsStockWSResponse> response) {
        if (this.fragment.isAdded()) {
            this.fragment.loading = false;
            this.fragment.stopRefreshing();
            // A non-2xx status gets the generic error toast. A missing or error-flagged body shows
            // the server message only when it is non-empty. Both cases hide the swipe hint and the
            // progress.
            if (!response.isSuccessful()) {
                this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
                this.fragment.showSwipeHint(false);
                this.fragment.hideProgress();
            } else if (response.body() == null || response.body().isError()) {
                this.fragment.showSwipeHint(false);
                if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    this.fragment.showToast(response.body().getMessage());
                }
                this.fragment.hideProgress();
            } else if (response.isSuccessful() && !response.body().isError()) {
                (this.fragment).searchResponse = response.body();
                this.fragment.showNewsStocks(this.fragment.searchResponse.getNewsstockList());
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<SearchNewsStockWSResponse> call, Throwable t) {
        if (this.fragment.isAdded()) {
            Log.e("ERROR:", "Error" + t.getMessage());
            this.fragment.hideProgress();
            this.fragment.stopRefreshing();
            this.fragment.loading = false;
            // A transport failure hides the result grid and puts the generic error text in
            // mEmptyTextView instead of showing a toast.
            this.fragment.mGalleryRecyclerView.setVisibility(View.GONE);
            this.fragment.mEmptyTextView.setText(R.string.error_message);
        }
    }
}
