/*
 * Handles the server reply to removing one media item from the shown news stock, at the index
 * fixed when the callback was built. A 500 logs out and other failures show the generic error or
 * the server's message. On success the item is taken out of the stock's media, and then either the
 * whole stock is deleted when nothing remains, or the stock is stored back in newsStockList and
 * rebound from its first media.
 */
package com.renvovio.app.android.ui.start.search;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.Media;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;

import java.util.List;

final class MediaRemoveCallback implements retrofit2.Callback<WSResponse> {
    /**
     * Index into the stock's media captured at request time, so later page changes do not change
     * which item is removed.
     */
    private int index;
    private NewStockDetailsFragment fragment;
    MediaRemoveCallback(NewStockDetailsFragment f, int i) {
        this.fragment = f;
        this.index = i;
    }

    @Override
    public final void onResponse(retrofit2.Call<WSResponse> call, retrofit2.Response<WSResponse> response) {
        if (fragment.isAdded()) {
            fragment.hideProgress();
            if (response.code() == 500) {
                AppUtils.logout(fragment.getActivity(),fragment.prefs);
            } else if (!response.isSuccessful()) {
                fragment.showToast(fragment.getResources().getString(R.string.error_message));
            } else if (response.body() == null || response.body().isError()) {
                if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    fragment.showToast(response.body().getMessage());
                }
            } else if (response.isSuccessful() && !response.body().isError()) {
                if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    fragment.showToast(response.body().getMessage());
                }
                try {
                    List<Media> mediaList = fragment.newsStock.getMedia();
                    // Removal by position shifts later items left, e.g. removing index 1 of 3
                    // leaves 2 items at 0 and 1; an index out of range throws and is caught below.
                    mediaList.remove(this.index);
                    // After the last item is removed, the index resets to 0 and the whole news stock
                    // is deleted instead of rebinding.
                    if (mediaList.size() == 0) {
                        fragment.mediaIndex = 0;
                        fragment.deleteNewsStock();
                    } else {
                        fragment.newsStock.setMedia(mediaList);
                        fragment.newsStockList.set(fragment.position, fragment.newsStock);
                        // Resets to the first media because the old index may now be past the end,
                        // e.g. index 2 in a list that now has 2 items.
                        fragment.mediaIndex = 0;
                        fragment.bindNewsStock();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        }
    }

    /**
     * A failure only hides progress and shows the error; the media list is left unchanged.
     */
    @Override public final void onFailure(retrofit2.Call<WSResponse> call, Throwable t) {
        if (fragment.isAdded()) {
            fragment.hideProgress();
            fragment.showToast(fragment.getResources().getString(R.string.error_message));
        }
    }
}
