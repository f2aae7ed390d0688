/*
 * Handles the news-stock search reply that fills MyCartFragment's cart list. An attached fragment
 * hides progress first. A 500 status logs out. Any other reply stops the swipe refresh and either
 * shows an error toast or stores the response and its news-stock list before calling refreshView.
 * A transport failure stops the refresh and shows the generic error.
 */
package com.renvovio.app.android.ui.start.profile;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.SearchNewsStockWSResponse;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Response;

final class SearchNewsStockCallback implements retrofit2.Callback<SearchNewsStockWSResponse> {
    private MyCartFragment fragment;

    SearchNewsStockCallback(MyCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<SearchNewsStockWSResponse> call, Response<SearchNewsStockWSResponse> response) {
        // Skipping detached fragments keeps replies from touching views of a fragment without an
        // activity.
        if (fragment.isAdded()) {
            fragment.hideProgress();
            if (response.code() == 500) {
                AppUtils.logout(fragment.getActivity(), fragment.pref);
            } else {
                // Every non-500 reply clears the refreshing state before its outcome is handled.
                fragment.mSwipeLayout.setRefreshing(false);
                if (!response.isSuccessful()) {
                    fragment.showToast(fragment.getResources().getString(R.string.error_message));

                } else if (response.body() == null || response.body().isError()) {
                    // A null body or a body with no message shows no toast, so only the refresh
                    // indicator changes.
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        fragment.showToast(response.body().getMessage());
                    }
                } else if (response.isSuccessful() && !response.body().isError()) {
                    // Both the full response and its list are kept on the fragment; newsStocks is
                    // the list CartItemCallback indexes by row position, so replacing it here
                    // changes what those positions refer to.
                    fragment.searchResponse = response.body();
                    fragment.newsStocks = fragment.searchResponse.getNewsstockList();
                    fragment.refreshView();
                }
            }
        }
    }

    @Override
    public void onFailure(Call<SearchNewsStockWSResponse> call, Throwable t) {
        if (fragment.isAdded()) {
            fragment.hideProgress();
            fragment.mSwipeLayout.setRefreshing(false);
            fragment.showToast(fragment.getResources().getString(R.string.error_message));
        }
    }
}
