/*
 * Handles the reply to the favorites request started by the fragment's loadFavorites. A successful
 * reply replaces the fragment's shared static list and redraws the screen. Any other outcome
 * leaves the list as it was, and every outcome except a network failure or a 500 status resets the
 * count label to zero. Every branch is skipped once the fragment is no longer added, so no views
 * are touched after it leaves its activity.
 */
package com.renvovio.app.android.ui.start.favorite;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.SearchNewsStockWSResponse;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Response;

final class FavoritesResponseCallback implements retrofit2.Callback<SearchNewsStockWSResponse> {
    private MyFavoriteFragment fragment;

    FavoritesResponseCallback(MyFavoriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<SearchNewsStockWSResponse> call, Response<SearchNewsStockWSResponse> response) {
        if (this.fragment.isAdded()) {
            this.fragment.hideProgress();
            // A 500 status logs the user out and returns before the refresh spinner is stopped.
            if (response.code() == 500) {
                AppUtils.logout(this.fragment.getActivity(), this.fragment.pref4);
                return;
            }
            this.fragment.mSwipeLayout.setRefreshing(false);
            if (!response.isSuccessful()) {
                this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
                this.fragment.mNewsStockCount.setText(this.fragment.getString(R.string.fav_count_format, new Object[]{Integer.valueOf(0)}).toUpperCase());
            } else if (response.body() == null || response.body().isError()) {
                if (!(response.body() == null || TextUtils.isEmpty(response.body().getMessage()))) {
                    this.fragment.showToast(response.body().getMessage());
                }
                this.fragment.mNewsStockCount.setText(this.fragment.getString(R.string.fav_count_format, new Object[]{Integer.valueOf(0)}).toUpperCase());
            } else if (response.isSuccessful() && !response.body().isError()) {
                // The whole response is kept and the static list is pointed at its item list
                // before updateView runs, because updateView reads that list.
                this.fragment.searchResponse = response.body();
                MyFavoriteFragment.newsStockList = this.fragment.searchResponse.getNewsstockList();
                this.fragment.updateView();
            }
        }
    }

    @Override
    public final void onFailure(Call<SearchNewsStockWSResponse> call, Throwable t) {
        if (this.fragment.isAdded()) {
            this.fragment.hideProgress();
            this.fragment.mSwipeLayout.setRefreshing(false);
            this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
        }
    }
}
