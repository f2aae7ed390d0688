/*
 * Handles the server reply to a request made for one cart row of a MyCartFragment, identified by
 * the row position captured at construction. Each reply to an attached fragment first hides the
 * progress indicator. A 500 status logs the user out, and other failures show a toast. Success
 * removes that row's stock from the adapter, then either refreshes the whole view when the cart is
 * empty or updates the item-count label.
 */
package com.renvovio.app.android.ui.start.profile;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;

final class CartItemCallback implements retrofit2.Callback<WSResponse> {
    /**
     * The callback keeps this fragment reference and reads its adapter, newsStocks and views
     * directly when the reply arrives.
     */
    private MyCartFragment fragment;
    /**
     * Index into fragment.newsStocks as it stood when the request was made.
     */
    private int position;

    CartItemCallback(MyCartFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onResponse(retrofit2.Call<WSResponse> call, retrofit2.Response<WSResponse> response) {
        // Skipping all work on a detached fragment avoids reading resources or views of a fragment
        // that has no activity.
        if (fragment.isAdded()) {
            fragment.hideProgress();
            if (response.code() == 500) {
                // Every outcome is recorded for the row's media; failures pass false and success
                // passes true.
                MyCartFragment.updateCartMedia(fragment, position, false);
                AppUtils.logout(fragment.getActivity(), fragment.pref);
            } else if (!response.isSuccessful()) {
                MyCartFragment.updateCartMedia(fragment, position, false);
                fragment.showToast(fragment.getResources().getString(R.string.error_message));
            } else if (response.body() == null || response.body().isError()) {
                MyCartFragment.updateCartMedia(fragment, position, false);
                if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    fragment.showToast(response.body().getMessage());
                }
            } else if (response.isSuccessful() && !response.body().isError()) {
                if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    fragment.showToast(response.body().getMessage());
                }
                MyCartFragment.updateCartMedia(fragment, position, true);
                // Removal and label updates run inside the try, so a failing lookup or view update
                // is only printed and the toast and media update above still stand.
                try {
                    // The stock is looked up by the captured position in fragment.newsStocks; an
                    // out-of-range position throws IndexOutOfBoundsException and lands in the
                    // catch below.
                    fragment.adapter.removeStock(fragment.newsStocks.get(position));
                    // Removing the last remaining item, for example a cart of 1, leaves the
                    // adapter at size 0 and triggers a full refreshView instead of a count change.
                    if (fragment.adapter.getStocks().size() == 0) {
                        fragment.refreshView();
                    } else {
                        // The count comes from fragment.newsStocks rather than from the adapter
                        // list, and the formatted text is upper-cased.
                        fragment.mNewsStockCount.setText(fragment.getString(R.string.item_count_format, fragment.newsStocks.size()).toUpperCase());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<WSResponse> call, Throwable t) {
        // A transport failure shows the generic error but does not call updateCartMedia, unlike
        // every branch of onResponse.
        if (fragment.isAdded()) {
            fragment.hideProgress();
            fragment.showToast(fragment.getResources().getString(R.string.error_message));
        }
    }
}
