/*
 * Handles the server reply to an edit of the current item, doing nothing once the fragment is no
 * longer added. A 500 status logs the user out; other failed statuses, a missing body or an error
 * flag hide the progress and show a toast. On success the item at fragment.position receives the
 * fragment's newsStockTitle and newsStockDescription plus the hashtag given at construction, is
 * written back to the list, becomes newsStock and is rebound.
 */
package com.renvovio.app.android.ui.start.search;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.NewsStock;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

final class NewsStockUpdateCallback implements Callback<WSResponse> {
    private NewStockDetailsFragment fragment;
    /**
     * Hashtag applied to the edited item on success; title and description come from the
     * fragment's fields instead.
     */
    private String hashtag;

    NewsStockUpdateCallback(NewStockDetailsFragment fragment, String hashtag) {
        this.fragment = fragment;
        this.hashtag = hashtag;
    }

    @Override
    public final void onResponse(Call<WSResponse> call, Response<WSResponse> response) {
        if (fragment.isAdded()) {
            // A 500 is handled as an ended session: logout runs and no progress or toast handling
            // follows.
            if (response.code() == 500) {
                AppUtils.logout(fragment.getActivity(), fragment.prefs);
                return;
            }

            if (!response.isSuccessful()) {
                fragment.hideProgress();
                fragment.showToast(fragment.getResources().getString(R.string.error_message));
                return;
            }

            // A missing body or an error flag counts as a rejection; the server's message is shown
            // only when it is present and non-empty.
            if (response.body() == null || response.body().isError()) {
                fragment.hideProgress();
                if (!(response.body() == null || TextUtils.isEmpty(response.body().getMessage())))
                    fragment.showToast(response.body().getMessage());
            } else if (response.isSuccessful() && !response.body().isError()) {
                fragment.hideProgress();
                if (!(response.body() == null || TextUtils.isEmpty(response.body().getMessage())))
                    fragment.showToast(response.body().getMessage());
                // The entry is updated at the current position, so fragment.position must still
                // point to the edited item when this reply arrives.
                NewsStock stock = fragment.newsStockList.get(fragment.position);
                stock.setNewsStockTitle(fragment.newsStockTitle);
                stock.setNewsStockDescription(fragment.newsStockDescription);
                stock.setNewsStockHashtag(hashtag);
                fragment.newsStockList.set(fragment.position, stock);
                fragment.newsStock = fragment.newsStockList.get(fragment.position);
                fragment.bindNewsStock();
            } else {
                fragment.hideProgress();
                fragment.showToast(fragment.getResources().getString(R.string.error_message));
            }
        }
    }

    @Override
    public final void onFailure(Call<WSResponse> call, Throwable throwable) {
        // Network or conversion failures get the generic error toast, again only while the
        // fragment is added.
        if (fragment.isAdded()) {
            fragment.hideProgress();
            fragment.showToast(fragment.getResources().getString(R.string.error_message));
        }
    }
}
