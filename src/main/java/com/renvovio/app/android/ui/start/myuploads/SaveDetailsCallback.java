/*
 * Handles the reply to saving a news stock's title, description and hashtag. On an attached
 * fragment, progress is hidden on every outcome except a 500 status, which logs the user out. On
 * success, the stock at fragment.position in newStocks takes the fragment's current title and
 * description plus the hashtag captured at construction. It then becomes fragment.newsStock and
 * the view is redrawn. Failures at most show a toast.
 */
package com.renvovio.app.android.ui.start.myuploads;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.NewsStock;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;

final class SaveDetailsCallback implements retrofit2.Callback<WSResponse> {
    private UploadNewStockDetailsFragment fragment;
    /**
     * The hashtag is fixed when the request is made. Title and description are read from the
     * fragment only when the reply arrives.
     */
    private String hashTag;

    SaveDetailsCallback(UploadNewStockDetailsFragment fragment, String hashtag) {
        this.fragment = fragment;
        this.hashTag = hashtag;
    }

    @Override
    public final void onResponse(retrofit2.Call<WSResponse> call, retrofit2.Response<WSResponse> response) {
        if (fragment.isAdded()) {
            if (response.code() == 500) {
                AppUtils.logout(fragment.getActivity(), fragment.pref);
            } else if (!response.isSuccessful()) {
                fragment.hideProgress();
                fragment.showToast(fragment.getResources().getString(R.string.error_message));
            } else if (response.body() == null || response.body().isError()) {
                fragment.hideProgress();
                if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    fragment.showToast(response.body().getMessage());
                }
            } else if (response.isSuccessful() && !response.body().isError()) {
                fragment.hideProgress();
                if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    fragment.showToast(response.body().getMessage());
                }
                // The stock is changed in place and set back at the same index, so newStocks and
                // fragment.newsStock end up holding the same object.
                NewsStock stock = fragment.newStocks.get(fragment.position);
                stock.setNewsStockTitle(fragment.title);
                stock.setNewsStockDescription(fragment.description);
                stock.setNewsStockHashtag(hashTag);
                fragment.newStocks.set(fragment.position, stock);
                fragment.newsStock = fragment.newStocks.get(fragment.position);
                fragment.refreshView();
            } else {
                fragment.hideProgress();
                fragment.showToast(fragment.getResources().getString(R.string.error_message));
            }
        }
    }

    @Override
    public final void onFailure(retrofit2.Call<WSResponse> call, Throwable error) {
        if (fragment.isAdded()) {
            fragment.hideProgress();
            fragment.showToast(fragment.getResources().getString(R.string.error_message));
        }
    }
}
