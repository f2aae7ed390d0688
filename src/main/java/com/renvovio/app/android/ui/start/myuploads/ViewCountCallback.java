/*
 * Handles the reply to recording a view of the current news stock. On an attached fragment, each
 * reply hides the progress bar except a 500 status, which logs the user out. On success, the view
 * count stored for the stock at fragment.position rises by one, and the count label plays a zoom
 * animation and shows the new number. Failed requests are ignored.
 */
package com.renvovio.app.android.ui.start.myuploads;

import android.view.View;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;

final class ViewCountCallback implements retrofit2.Callback<WSResponse> {
    private UploadNewStockDetailsFragment fragment;

    ViewCountCallback(UploadNewStockDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(retrofit2.Call<WSResponse> call, retrofit2.Response<WSResponse> response) {
        if (fragment.isAdded()) {
            if (response.code() == 500) {
                AppUtils.logout(fragment.getActivity(), fragment.pref);
            } else if (!response.isSuccessful()) {
                fragment.mProgressBar.setVisibility(View.GONE);
            } else if (response.body() == null || response.body().isError()) {
                fragment.mProgressBar.setVisibility(View.GONE);
            } else if (response.isSuccessful() && !response.body().isError()) {
                fragment.mProgressBar.setVisibility(View.GONE);
                // If the statistics cannot be read, the count starts from 0 and becomes 1 after
                // the increment. If the statistics object is null, the setter below throws as
                // well, and the second catch prints it.
                long j = 0;
                try {
                    j = fragment.newStocks.get(fragment.position).getNewsStockStatistics().getNewsStockViews();
                } catch (Exception e) {
                }
                try {
                    fragment.newStocks.get(fragment.position).getNewsStockStatistics().setNewsStockViews(j + 1);
                    fragment.playZoomAnimation(fragment.tvNewstockView);
                    fragment.tvNewstockView.setText(fragment.getString(R.string.views_news_stock, fragment.newStocks.get(fragment.position).getNewsStockStatistics().getNewsStockViews()));
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onFailure(retrofit2.Call<WSResponse> call, Throwable error) {
    }
}
