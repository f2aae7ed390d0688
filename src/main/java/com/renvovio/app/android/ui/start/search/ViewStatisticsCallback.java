/*
 * Handles the server reply to recording a view of the current item, acting only while the fragment
 * is added. A 500 status logs the user out; any other failed status, a null body or an error flag
 * just hides the progress bar. On success the local views count of the item at fragment.position
 * is increased by one, and the view label plays a zoom animation and shows the new count.
 */
package com.renvovio.app.android.ui.start.search;

import android.view.View;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

final class ViewStatisticsCallback implements Callback<WSResponse> {
    private NewStockDetailsFragment fragment;

    ViewStatisticsCallback(NewStockDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<WSResponse> call, Response<WSResponse> response) {
        if (fragment.isAdded()) {
            if (response.code() == 500) {
                AppUtils.logout(fragment.getActivity(), fragment.prefs);
                return;
            }

            if (!response.isSuccessful()) {
                fragment.mProgressBar.setVisibility(View.GONE);
                return;
            }

            if (response.body() != null && !(response.body().isError())) {
                if (response.isSuccessful() && !(response.body().isError())) {
                    fragment.mProgressBar.setVisibility(View.GONE);
                    // Starts at 0 so that if reading the current count throws, the count written
                    // below becomes 1.
                    long l = 0L;
                    try {
                        l = fragment.newsStockList.get(fragment.position).getNewsStockStatistics().getNewsStockViews();
                    } catch (Exception e) {
                        // no statistics yet: count from zero
                    }
                    // Storing the count, the animation and the label update share one try, so if
                    // setting the count throws, the label keeps its old text and only the trace is
                    // printed.
                    try {
                        fragment.newsStockList.get(fragment.position).getNewsStockStatistics().setNewsStockViews(l + 1L);
                        fragment.playZoomAnimation(fragment.tvNewstockView);
                        // The label is filled from the views_news_stock format string with the
                        // stored count, e.g. 12 views before this reply show as 13.
                        fragment.tvNewstockView.setText(fragment.getString(R.string.views_news_stock, new Object[]{
                                Long.valueOf(fragment.newsStockList.get(fragment.position).getNewsStockStatistics().getNewsStockViews())
                        }));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }

            // Reached when the body is null or flagged as an error: only the progress bar is
            // hidden and the count is left unchanged.
            fragment.mProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onFailure(Call<WSResponse> call, Throwable throwable) {
    }
}
