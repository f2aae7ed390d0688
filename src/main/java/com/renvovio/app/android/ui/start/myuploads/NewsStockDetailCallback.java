/*
 * Applies the server reply for one news stock's details to UploadNewStockDetailsFragment. On
 * success it stores the returned stock and puts it into newStocks: by replacing the entry at
 * position, or, in edit mode with replace false, by appending it. It then redraws and swaps the
 * fetching panel for the scroll view. In edit mode, failures set an error text and make the
 * activity's edit control visible again; outside edit mode an HTTP error or error body changes
 * nothing. A 500 status logs the user out.
 */
package com.renvovio.app.android.ui.start.myuploads;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.NewsStockDetailWSResponse;
import com.renvovio.app.android.utils.AppUtils;

final class NewsStockDetailCallback implements retrofit2.Callback<NewsStockDetailWSResponse> {
    private UploadNewStockDetailsFragment fragment;
    /**
     * replace chooses between set at fragment.position and add at the end, but only in edit mode.
     * Outside edit mode the entry at position is always replaced.
     */
    private boolean replace;

    NewsStockDetailCallback(UploadNewStockDetailsFragment fragment, boolean replace) {
        this.fragment = fragment;
        this.replace = replace;
    }

    @Override
    public final void onResponse(retrofit2.Call<NewsStockDetailWSResponse> call, retrofit2.Response<NewsStockDetailWSResponse> response) {
        if (fragment.isAdded()) {
            if (response.code() == 500) {
                AppUtils.logout(fragment.getActivity(), fragment.pref);
            } else if (!response.isSuccessful()) {
                // Outside edit mode an HTTP error does nothing here, so whatever loading view is
                // showing stays as it is.
                if (fragment.editMode) {
                    fragment.tvDataMessage.setText(fragment.getResources().getString(R.string.error_message));
                    fragment.showToast(fragment.getResources().getString(R.string.error_message));
                    ((UploadNewstockDetailActivity) fragment.getActivity()).setEditVisible(true);
                }
            } else if (response.body() == null || response.body().isError()) {
                if (fragment.editMode) {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        fragment.tvDataMessage.setText(response.body().getMessage());
                    }
                    ((UploadNewstockDetailActivity) fragment.getActivity()).setEditVisible(true);
                }
            } else if (response.isSuccessful() && !response.body().isError()) {
                if (response.body() != null) {
                    fragment.newsStock = response.body().getNewsStock();
                    if (fragment.editMode) {
                        if (replace) {
                            // With replace true, fragment.position must be a valid index in
                            // newStocks, or set throws IndexOutOfBoundsException.
                            fragment.newStocks.set(fragment.position, fragment.newsStock);
                        } else {
                            fragment.newStocks.add(fragment.newsStock);
                        }
                        // refreshView runs before the panels switch, so the new stock is drawn
                        // before the scroll view becomes visible.
                        fragment.refreshView();
                        fragment.rlFetchingData.setVisibility(View.GONE);
                        fragment.nestedScrollView.setVisibility(View.VISIBLE);
                    } else {
                        fragment.newStocks.set(fragment.position, fragment.newsStock);
                        fragment.refreshView();
                        fragment.rlFetchingData.setVisibility(View.GONE);
                        fragment.nestedScrollView.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                fragment.showToast(fragment.getResources().getString(R.string.error_message));
            }
        }
    }

    @Override
    public final void onFailure(retrofit2.Call<NewsStockDetailWSResponse> call, Throwable error) {
        if (fragment.isAdded()) {
            // Only Resources.NotFoundException is caught. A ClassCastException from a host that is
            // not an UploadNewstockDetailActivity would still propagate.
            try {
                // The content is hidden and the fetching panel shows the error text in its place.
                fragment.nestedScrollView.setVisibility(View.GONE);
                fragment.rlFetchingData.setVisibility(View.VISIBLE);
                ((UploadNewstockDetailActivity) fragment.getActivity()).setEditVisible(true);
                fragment.tvDataMessage.setText(fragment.getResources().getString(R.string.error_message));
                fragment.showToast(fragment.getResources().getString(R.string.error_message));
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
