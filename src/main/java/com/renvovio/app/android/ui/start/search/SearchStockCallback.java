/*
 * Handles search results for the details fragment. Each reply that arrives while the fragment is
 * attached sets requestAllowed back to true, so another request may start. After that a 500 logs
 * out, failures show the generic error or the server's message, and a successful body's results
 * are added to the end of newsStockList.
 */
package com.renvovio.app.android.ui.start.search;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.SearchNewsStockWSResponse;
import com.renvovio.app.android.utils.AppUtils;

final class SearchStockCallback implements retrofit2.Callback<SearchNewsStockWSResponse> {

    private NewStockDetailsFragment fragment;

    SearchStockCallback(NewStockDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(retrofit2.Call<SearchNewsStockWSResponse> call, retrofit2.Response<SearchNewsStockWSResponse> response) {
        if (fragment.isAdded()) {
            // Set before the outcome is known, so failed replies also allow the next request.
            fragment.requestAllowed = true;
            if (response.code() == 500) {
                AppUtils.logout(fragment.getActivity(), fragment.prefs);
            } else if (!response.isSuccessful()) {
                fragment.showToast(fragment.getResources().getString(R.string.error_message));
                fragment.hideProgress();
            } else if (response.body() == null || response.body().isError()) {
                if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    fragment.showToast(response.body().getMessage());
                }
                fragment.hideProgress();

            } else if (response.isSuccessful() && !response.body().isError()) {
                // Results are appended to the existing list and never replace it. Progress is
                // hidden on success.
                fragment.newsStockList.addAll(response.body().getNewsstockList());
                fragment.hideProgress();

            }
        }
    }

    /**
     * A network or parsing failure hides progress and shows the generic error, leaving
     * requestAllowed as it is.
     */
    @Override public final void onFailure(retrofit2.Call<SearchNewsStockWSResponse> call, Throwable t) {
        if (fragment.isAdded()) {
            fragment.hideProgress();
            fragment.showToast(fragment.getResources().getString(R.string.error_message));
        }
    }
}
