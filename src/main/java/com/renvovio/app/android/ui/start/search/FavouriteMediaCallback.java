/*
 * Applies the server's answer to a favourite or unfavourite request for the media shown in
 * NewStockDetailsFragment. HTTP 500 logs the user out, and other failed or error-flagged replies
 * show a toast. On success the server's message is shown. An unfavourite made with fromFavorites
 * set removes the stock and then either closes the screen or shows the next stock. Every other
 * success sets the media's favourited flag and writes the media back into newsStock and
 * newsStockList, so the shared list matches the screen.
 */
package com.renvovio.app.android.ui.start.search;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.Media;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.analytics.AnalyticsEvents;

import java.util.List;

final class FavouriteMediaCallback implements retrofit2.Callback<WSResponse> {
    /**
     * True when the request marked the media as a favourite and false when it removed it; this
     * picks the success branch.
     */
    private boolean favourite;
    private NewStockDetailsFragment fragment;

    FavouriteMediaCallback(NewStockDetailsFragment fragment, boolean favourite) {
        this.fragment = fragment;
        this.favourite = favourite;
    }

    @Override
    public final void onResponse(retrofit2.Call<WSResponse> call, retrofit2.Response<WSResponse> properties) {
        if(fragment.isAdded()) {
            if (properties.code() == 500) {
                AppUtils.logout(fragment.getActivity(), fragment.prefs);
            } else if (!properties.isSuccessful()) {
                fragment.showToast(fragment.getResources().getString(R.string.error_message));
            } else if (properties.body() == null || properties.body().isError()) {
                if (!(properties.body() == null || TextUtils.isEmpty(properties.body().getMessage())))
                    fragment.showToast(properties.body().getMessage());
            } else if (properties.isSuccessful() && !properties.body().isError()) {
                if (!(properties.body() == null || TextUtils.isEmpty(properties.body().getMessage())))
                    fragment.showToast(properties.body().getMessage());
                if (!this.favourite) {
                    // With fromFavorites set, the entry at position is dropped from newsStockList
                    // instead of being updated in place.
                    if (fragment.fromFavorites) {
                        fragment.newsStockList.remove(fragment.position);
                        // The check runs after removal, so the size is already one smaller: the
                        // screen closes only when no entry is left at this position.
                        if (fragment.newsStockList.size() == 0 || fragment.position > fragment.newsStockList.size() - 1) {
                            // Example: with three entries and position 2, removing one leaves two
                            // entries; 2 > 1, so the activity goes back. At position 0, the new
                            // entry 0 is bound instead.
                            fragment.getActivity().onBackPressed();
                        } else {
                            // Otherwise the entry that moved into this position is shown.
                            fragment.newsStock = fragment.newsStockList.get(fragment.position);
                            fragment.bindNewsStock();
                        }
                    } else {
                        // The write-back is guarded, so a missing media status, a bad index or a
                        // null pager fragment only prints a stack trace.
                        try {
                            fragment.currentMedia.getMediaStatus().setMediaFavourited(false);
                            List<Media> mediaList = fragment.newsStock.getMedia();
                            // mediaIndex locates currentMedia inside the stock's media list.
                            // Putting it back there and then storing the stock at position keeps
                            // newsStockList in step with the pager.
                            mediaList.set(fragment.mediaIndex, fragment.currentMedia);
                            fragment.newsStock.setMedia(mediaList);
                            fragment.newsStockList.set(fragment.position, fragment.newsStock);
                            // The pager icon is redrawn after the status change so that it shows
                            // the new favourited flag.
                            fragment.mediaPagerFragment.updateFavouriteIcon(fragment.currentMedia, true);
                            AnalyticsEvents.logFavoriteMedia(fragment.prefs, fragment.newsStock.getNewsStockId(), fragment.newsStock.getNewsStockTitle(), fragment.currentMedia.getMediaId(), "false");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    try {
                        fragment.currentMedia.getMediaStatus().setMediaFavourited(true);
                        List<Media> mediaList = fragment.newsStock.getMedia();
                        mediaList.set(fragment.mediaIndex, fragment.currentMedia);
                        fragment.newsStock.setMedia(mediaList);
                        fragment.newsStockList.set(fragment.position, fragment.newsStock);
                        fragment.mediaPagerFragment.updateFavouriteIcon(fragment.currentMedia, true);
                        AnalyticsEvents.logFavoriteMedia(fragment.prefs, fragment.newsStock.getNewsStockId(), fragment.newsStock.getNewsStockTitle(), fragment.currentMedia.getMediaId(), "true");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public final void onFailure(retrofit2.Call<WSResponse> call, Throwable throwable) {
        // A transport failure changed no state, so after the error toast the icon is redrawn from
        // currentMedia's unchanged status.
        if(fragment.isAdded()) {
            fragment.showToast(fragment.getResources().getString(R.string.error_message));
            fragment.mediaPagerFragment.updateFavouriteIcon(fragment.currentMedia, true);
        }
    }
}
