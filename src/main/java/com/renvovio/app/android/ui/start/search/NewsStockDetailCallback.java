/*
 * Handles the reply to a request for one news stock's full details. The position is copied from
 * the fragment when the callback is built. A late reply that arrives after the user has moved to
 * another item still updates the right entry in newsStockList but is not shown. On a failed reply
 * the content is hidden and the message area and a toast show the generic error, except that a 500
 * logs the user out instead.
 */
package com.renvovio.app.android.ui.start.search;

import android.view.View;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.NewsStockDetailWSResponse;
import com.renvovio.app.android.utils.AppUtils;

final class NewsStockDetailCallback implements retrofit2.Callback<NewsStockDetailWSResponse> {
    private NewStockDetailsFragment fragment;
    /**
     * Snapshot of fragment.position at construction; onResponse compares it with the live value.
     */
    private final int position;

    NewsStockDetailCallback(NewStockDetailsFragment fragment) {
        this.fragment = fragment;
        this.position = fragment.position;
    }

    @Override
    public final void onResponse(retrofit2.Call<NewsStockDetailWSResponse> call, retrofit2.Response<NewsStockDetailWSResponse> response) {
        if (fragment.isAdded()) {
            // A 500 logs out. Any other failure shows an error message.
            if (response.code() == 500) {
                AppUtils.logout(fragment.getActivity(), fragment.prefs);
            } else {
                // Success needs a 2xx code, a body and no error flag; anything else falls to the
                // error branch below.
                if (response.isSuccessful() && response.body() != null && !response.body().isError()) {
                    if (response.body() != null) {
                        // The fresh item replaces the list entry at the position it was requested for,
                        // and is shown only if that item is still the one on screen.
                        fragment.newsStockList.set(position, response.body().getNewsStock());
                        if (position == fragment.position) {
                            fragment.newsStock = response.body().getNewsStock();
                            fragment.bindNewsStock();
                            fragment.rlFetchingData.setVisibility(View.GONE);
                            fragment.nestedScrollView.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    fragment.nestedScrollView.setVisibility(View.GONE);
                    fragment.rlFetchingData.setVisibility(View.VISIBLE);
                    fragment.tvDataMessage.setText(fragment.getResources().getString(R.string.error_message));
                    fragment.showToast(fragment.getResources().getString(R.string.error_message));
                }

            }
        }
    }

    /**
     * A network or parsing failure shows the same error state as an unsuccessful reply, with the
     * content hidden and the message area shown.
     */
    @Override public final void onFailure(retrofit2.Call<NewsStockDetailWSResponse> call, Throwable t) {
        if (fragment.isAdded()) {
            fragment.nestedScrollView.setVisibility(View.GONE);
            fragment.rlFetchingData.setVisibility(View.VISIBLE);
            fragment.tvDataMessage.setText(fragment.getResources().getString(R.string.error_message));
            fragment.showToast(fragment.getResources().getString(R.string.error_message));
        }
    }
}
