/*
 * Applies the server's answer to a like toggle on the stock shown in NewStockDetailsFragment.
 * isLiked keeps the state from before the request and is flipped only after a successful,
 * error-free reply. That reply also supplies the new like count, and the matching newsStockList
 * entry gets the same liked flag and count.
 */
package com.renvovio.app.android.ui.start.search;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.UserLikeWSResponse;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.analytics.AnalyticsEvents;

final class UserLikeCallback implements retrofit2.Callback<UserLikeWSResponse> {
    private NewStockDetailsFragment fragment;

    UserLikeCallback(NewStockDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(retrofit2.Call<UserLikeWSResponse> call, retrofit2.Response<UserLikeWSResponse> properties) {
        if(fragment.isAdded()) {
            // HTTP 500 logs the user out without re-enabling the like button, unlike every other
            // outcome.
            if (properties.code() == 500) {
                AppUtils.logout(fragment.getActivity(), fragment.prefs);
            } else {
                fragment.setLikeButtonEnabled(true);
                if (!properties.isSuccessful()) {
                    fragment.showToast(fragment.getResources().getString(R.string.error_message));
                    // On failure setLikeIcon gets the isLiked value from before the request, so
                    // the like display can go back to it.
                    fragment.setLikeIcon(fragment.isLiked);
                } else if (properties.body() == null || properties.body().isError()) {
                    if (!(properties.body() == null || TextUtils.isEmpty(properties.body().getMessage())))
                        fragment.showToast(properties.body().getMessage());
                    fragment.setLikeIcon(fragment.isLiked);
                } else {
                    // The count is taken from the server reply, not adjusted by one here; for
                    // example, a reply of 12 sets likeCount to 12 whichever way the toggle went.
                    fragment.likeCount = properties.body().getNewsStockLikes();
                    // isLiked is inverted, true to false or false to true, and the analytics event
                    // and list entry get the new value.
                    if (fragment.isLiked) {
                        fragment.isLiked = false;
                        // The list updates come after isLiked is flipped and are guarded, so a
                        // missing entry or like object leaves the flag changed but the list
                        // unchanged.
                        try {
                            AnalyticsEvents.logNewStockLike(fragment.prefs, fragment.newsStockId, fragment.newsStock.getNewsStockTitle(), false, fragment.likeCount);
                            fragment.newsStockList.get(fragment.position).getUserLikeBO().setNewsStockLiked(false);
                            fragment.newsStockList.get(fragment.position).getNewsStockStatistics().setNewsStockLikes(fragment.likeCount);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (!fragment.isLiked) {
                        fragment.isLiked = true;
                        try {
                            AnalyticsEvents.logNewStockLike(fragment.prefs, fragment.newsStockId, fragment.newsStock.getNewsStockTitle(), true, fragment.likeCount);
                            fragment.newsStockList.get(fragment.position).getUserLikeBO().setNewsStockLiked(true);
                            fragment.newsStockList.get(fragment.position).getNewsStockStatistics().setNewsStockLikes(fragment.likeCount);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onFailure(retrofit2.Call<UserLikeWSResponse> call, Throwable throwable) {
        // A transport failure re-enables the like button and redraws the icon from the unchanged
        // isLiked, with no toast.
        if(fragment.isAdded()) {
            fragment.setLikeButtonEnabled(true);
            fragment.setLikeIcon(fragment.isLiked);
        }
    }
}
