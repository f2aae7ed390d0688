/*
 * Applies the server's answer to removing the current media from the cart. When the fragment is
 * attached, every outcome hides the progress indicator first. Each failure path logs the media
 * event as unsuccessful and then either logs the user out (HTTP 500) or shows a toast. On success
 * the media's cart flag is cleared and the cart count is lowered, then success is logged. The
 * media is then written back into newsStock and newsStockList, and the pager's cart icon is
 * redrawn.
 */
package com.renvovio.app.android.ui.start.search;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.Media;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.ui.start.auction.NewsStockDetailsActivity;
import com.renvovio.app.android.utils.AppUtils;

import java.util.List;

final class MediaRemoveFromCartCallback implements retrofit2.Callback<WSResponse> {
    private NewStockDetailsFragment fragment;

    MediaRemoveFromCartCallback(NewStockDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(retrofit2.Call<WSResponse> call, retrofit2.Response<WSResponse> properties) {
        if(fragment.isAdded()) {
            // Progress is hidden before branching, including on the HTTP 500 logout path.
            fragment.hideProgress();
            if (properties.code() == 500) {
                fragment.logMediaEvent(false, false);
                AppUtils.logout(fragment.getActivity(), fragment.prefs);
            } else if (!properties.isSuccessful()) {
                fragment.logMediaEvent(false, false);
                fragment.showToast(fragment.getResources().getString(R.string.error_message));
            } else if (properties.body() == null || properties.body().isError()) {
                fragment.logMediaEvent(false, false);
                if (!(properties.body() == null || TextUtils.isEmpty(properties.body().getMessage())))
                    fragment.showToast(properties.body().getMessage());
            } else if (properties.isSuccessful() && !properties.body().isError()) {
                if (!(properties.body() == null || TextUtils.isEmpty(properties.body().getMessage())))
                    fragment.showToast(properties.body().getMessage());
                try {
                    fragment.currentMedia.getMediaStatus().setMediaAddedToCart(false);
                    // The count changes only when userStats is loaded: for example, a stored 3
                    // becomes 2 and the activity's cart badge is set to 2. The cast needs the host
                    // to be NewsStockDetailsActivity; any other host throws into the catch, which
                    // skips the updates that follow.
                    if (fragment.userStats != null) {
                        int addedToCart = fragment.userStats.getUserStatistics().getUserCurrentStat().getNoofMediaAddedToCart();
                        fragment.userStats.getUserStatistics().getUserCurrentStat().setNoofMediaAddedToCart(addedToCart - 1);
                        ((NewsStockDetailsActivity) fragment.getActivity()).setCartCount(fragment.userStats.getUserStatistics().getUserCurrentStat().getNoofMediaAddedToCart());
                    }

                    fragment.logMediaEvent(true, false);
                    // This is the same write-back as the favourite callback: currentMedia replaces
                    // the entry at mediaIndex, and the stock replaces the one at position.
                    List<Media> mediaList = fragment.newsStock.getMedia();
                    mediaList.set(fragment.mediaIndex, fragment.currentMedia);
                    fragment.newsStock.setMedia(mediaList);
                    fragment.newsStockList.set(fragment.position, fragment.newsStock);
                    fragment.mediaPagerFragment.updateAddToCartIcon(fragment.currentMedia);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onFailure(retrofit2.Call<WSResponse> call, Throwable throwable) {
        if(fragment.isAdded()) {
            fragment.hideProgress();
            // A transport failure counts as an unsuccessful event and redraws the cart icon from
            // the unchanged currentMedia.
            fragment.logMediaEvent(false, false);
            fragment.showToast(fragment.getResources().getString(R.string.error_message));
            fragment.mediaPagerFragment.updateAddToCartIcon(fragment.currentMedia);
        }
    }
}
