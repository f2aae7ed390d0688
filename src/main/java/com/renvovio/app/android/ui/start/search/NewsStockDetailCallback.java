package com.renvovio.app.android.ui.start.search;

import android.view.View;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.NewsStockDetailWSResponse;
import com.renvovio.app.android.utils.AppUtils;

final class NewsStockDetailCallback implements retrofit2.Callback<NewsStockDetailWSResponse> {
    private NewStockDetailsFragment fragment;

    NewsStockDetailCallback(NewStockDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(retrofit2.Call<NewsStockDetailWSResponse> call, retrofit2.Response<NewsStockDetailWSResponse> response) {
        if (fragment.isAdded()) {
            // A 500 logs out. Any other failure skips everything: the inner else is unreachable,
            // so no toast is shown.
            if (response.code() == 500) {
                AppUtils.logout(fragment.getActivity(), fragment.prefs);
            } else if (response.isSuccessful() && !response.body().isError()) {
                if (response.isSuccessful() && !response.body().isError()) {
                    if (response.body() != null) {
                        fragment.newsStock = response.body().getNewsStock();
                        // The fresh item replaces the list entry at the fragment's position,
                        // keeping the list and the detail view in step.
                        fragment.newsStockList.set(fragment.position, fragment.newsStock);
                        fragment.bindNewsStock();
                        // Loading is shown while fetching and the content only after binding. On
                        // failure the reverse is done with an error message.
                        fragment.rlFetchingData.setVisibility(View.GONE);
                        fragment.nestedScrollView.setVisibility(View.VISIBLE);
                    }
                } else {
                    fragment.showToast(fragment.getResources().getString(R.string.error_message));
                }

            }
        }
    }

    @Override public final void onFailure(retrofit2.Call<NewsStockDetailWSResponse> call, Throwable t) {
        if (fragment.isAdded()) {
            fragment.nestedScrollView.setVisibility(View.GONE);
            fragment.rlFetchingData.setVisibility(View.VISIBLE);
            fragment.tvDataMessage.setText(fragment.getResources().getString(R.string.error_message));
            fragment.showToast(fragment.getResources().getString(R.string.error_message));
        }
    }
}
