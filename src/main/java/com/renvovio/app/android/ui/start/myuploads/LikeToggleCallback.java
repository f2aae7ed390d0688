/*
 * Handles the reply to a like or unlike request for the shown news stock. A server-confirmed
 * change flips the fragment's liked flag, stores the returned like count and copies both into the
 * cached newStocks entry at position; other outcomes reset the like button to the unchanged liked
 * state. Each callback first checks isAdded, so a detached fragment is left alone.
 */
package com.renvovio.app.android.ui.start.myuploads;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.UserLikeWSResponse;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.analytics.AnalyticsEvents;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This is a callback to accept response of like API services.
 */
final class LikeToggleCallback implements Callback<UserLikeWSResponse> {
    private UploadNewStockDetailsFragment fragment;

    LikeToggleCallback(UploadNewStockDetailsFragment fragmentInstance) {
        this.fragment = fragmentInstance;
    }

    @Override
    public final void onResponse(Call<UserLikeWSResponse> call, Response<UserLikeWSResponse> response) {
        if (this.fragment.isAdded()) {
            // A 500 status logs the user out and returns before the like button is re-enabled.
            if (response.code() == 500) {
                AppUtils.logout(this.fragment.getActivity(), this.fragment.pref);
                return;
            }
            this.fragment.setLikeButtonEnabled(true);
            if (!response.isSuccessful()) {
                this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
                // liked is only flipped on success, so it still holds the state from before the
                // tap and the button is reset to it.
                this.fragment.setLikeButtonState(this.fragment.liked);
            } else if (response.body() == null || response.body().isError()) {
                if (!(response.body() == null || TextUtils.isEmpty(response.body().getMessage()))) {
                    this.fragment.showToast(response.body().getMessage());
                }
                this.fragment.setLikeButtonState(this.fragment.liked);
            } else {
                // The server's count is used rather than adding or subtracting one locally; if
                // liked was true and the reply carries 41, liked becomes false and both the
                // analytics event and the cached entry get false and 41.
                this.fragment.likeCount = response.body().getNewsStockLikes();
                if (this.fragment.liked) {
                    this.fragment.liked = false;
                    // If logging or the list lookup throws, the exception is printed and the
                    // cached entry may stay unchanged, but liked and likeCount are already
                    // updated.
                    try {
                        AnalyticsEvents.logNewStockLike(this.fragment.pref, this.fragment.newsStock.getNewsStockId(), this.fragment.newsStock.getNewsStockTitle(), false, this.fragment.likeCount);
                        this.fragment.newStocks.get(this.fragment.position).getUserLikeBO().setNewsStockLiked(false);
                        this.fragment.newStocks.get(this.fragment.position).getNewsStockStatistics().setNewsStockLikes(this.fragment.likeCount);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (!this.fragment.liked) {
                    this.fragment.liked = true;
                    try {
                        AnalyticsEvents.logNewStockLike(this.fragment.pref, this.fragment.newsStock.getNewsStockId(), this.fragment.newsStock.getNewsStockTitle(), true, this.fragment.likeCount);
                        this.fragment.newStocks.get(this.fragment.position).getUserLikeBO().setNewsStockLiked(true);
                        this.fragment.newStocks.get(this.fragment.position).getNewsStockStatistics().setNewsStockLikes(this.fragment.likeCount);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public final void onFailure(Call<UserLikeWSResponse> call, Throwable t) {
        if (this.fragment.isAdded()) {
            this.fragment.setLikeButtonEnabled(true);
            this.fragment.setLikeButtonState(this.fragment.liked);
        }
    }
}
