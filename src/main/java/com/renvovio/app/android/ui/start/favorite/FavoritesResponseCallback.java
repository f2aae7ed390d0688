package com.renvovio.app.android.ui.start.favorite;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.SearchNewsStockWSResponse;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.av;

final class FavoritesResponseCallback implements retrofit2.j<SearchNewsStockWSResponse> {
    private MyFavoriteFragment fragment;

    FavoritesResponseCallback(MyFavoriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(av<SearchNewsStockWSResponse> response) {
        if (this.fragment.isAdded()) {
            this.fragment.hideProgress();
            // A 500 status logs the user out and skips every other update, including the swipe
            // refresh.
            if (response.a() == 500) {
                AppUtils.logout(this.fragment.getActivity(), this.fragment.pref4);
                return;
            }
            this.fragment.mSwipeLayout.setRefreshing(false);
            // On failure or an error body the count reads zero, but the existing list and adapter
            // are left as they are.
            if (!response.c()) {
                this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
                this.fragment.mNewsStockCount.setText(this.fragment.getString(R.string.fav_count_format, new Object[]{Integer.valueOf(0)}).toUpperCase());
            } else if (response.d().isError()) {
                if (!(response.d() == null || TextUtils.isEmpty(response.d().getMessage()))) {
                    this.fragment.showToast(response.d().getMessage());
                }
                this.fragment.mNewsStockCount.setText(this.fragment.getString(R.string.fav_count_format, new Object[]{Integer.valueOf(0)}).toUpperCase());
            } else if (response.c() && !response.d().isError()) {
                this.fragment.searchResponse = response.d();
                // Replaces the shared list with the server's list before updateView shows it.
                MyFavoriteFragment.newsStockList = this.fragment.searchResponse.getNewsstockList();
                this.fragment.updateView();
            }
        }
    }

    @Override
    public final void a(Throwable t) {
        // Callbacks are ignored once the fragment is detached.
        if (this.fragment.isAdded()) {
            this.fragment.hideProgress();
            this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
        }
    }
}
