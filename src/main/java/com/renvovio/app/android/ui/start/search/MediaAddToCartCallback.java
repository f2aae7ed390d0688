/*
 * Handles the server reply to an add-to-cart request for the media the details fragment is
 * showing, and writes the result back into that fragment's fields. A 500 logs the user out, and
 * other failures show the generic error or the server's message, each logging the add event as
 * false. On success the media is marked as in the cart, the cart badge goes up by one, and the
 * updated media is stored back into the news stock and into newsStockList before the page's cart
 * icon is refreshed.
 */
package com.renvovio.app.android.ui.start.search;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.Media;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.ui.start.auction.NewsStockDetailsActivity;
import com.renvovio.app.android.utils.AppUtils;

import java.util.List;

final class MediaAddToCartCallback implements retrofit2.Callback<WSResponse> {
    private NewStockDetailsFragment fragment;

    MediaAddToCartCallback(NewStockDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(retrofit2.Call<WSResponse> call, retrofit2.Response<WSResponse> response) {
        // Replies that arrive after the fragment is detached are dropped, since getResources and
        // getActivity need an attached fragment.
        if (fragment.isAdded()) {
            fragment.hideProgress();
            if (response.code() == 500) {
                AppUtils.logout(fragment.getActivity(), fragment.prefs);
                // Every failure path, including logout, logs the add event with false.
                fragment.logMediaEvent(false, true);
            } else if (!response.isSuccessful()) {
                fragment.logMediaEvent(false, true);
                fragment.showToast(fragment.getResources().getString(R.string.error_message));
            } else if (response.body() == null || response.body().isError()) {
                fragment.logMediaEvent(false, true);
                if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    fragment.showToast(response.body().getMessage());
                }
            } else if (response.isSuccessful() && !response.body().isError()) {
                if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    fragment.showToast(response.body().getMessage());
                }
                // Any exception in these steps, such as missing stats or an index out of range, is
                // printed and the remaining steps are skipped.
                try {
                    fragment.currentMedia.getMediaStatus().setMediaAddedToCart(true);
                    if (fragment.userStats != null) {
                        // The cart count is increased locally rather than refetched, e.g. 3
                        // becomes 4, and the activity's badge is set to the new value.
                        int cartCount = fragment.userStats.getUserStatistics().getUserCurrentStat().getNoofMediaAddedToCart();
                        cartCount = cartCount + 1;
                        fragment.userStats.getUserStatistics().getUserCurrentStat().setNoofMediaAddedToCart(cartCount);
                        ((NewsStockDetailsActivity) fragment.getActivity()).setCartCount(fragment.userStats.getUserStatistics().getUserCurrentStat().getNoofMediaAddedToCart());
                    }
                    // True is logged only after the cart flag and the count are updated.
                    fragment.logMediaEvent(true, true);
                    List<Media> mediaList = fragment.newsStock.getMedia();
                    // Puts the changed media back at mediaIndex, then the stock back at position,
                    // so newsStockList holds the new cart state.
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

    /**
     * Network or conversion failure logs false, shows the generic error and refreshes the cart
     * icon from currentMedia, whose flag was not changed.
     */
    @Override public final void onFailure(retrofit2.Call<WSResponse> call, Throwable t) {
        if (fragment.isAdded()) {
            fragment.hideProgress();
            fragment.logMediaEvent(false, true);
            fragment.showToast(fragment.getResources().getString(R.string.error_message));
            fragment.mediaPagerFragment.updateAddToCartIcon(fragment.currentMedia);
        }
    }
}
