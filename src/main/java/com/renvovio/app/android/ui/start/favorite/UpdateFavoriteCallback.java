/*
 * Handles the reply to the favorite update sent by UnfavoriteConfirmListener. On success it shows
 * any server message, removes the item at the stored position from the adapter, and then either
 * redraws the empty state or updates the count label. Other outcomes only show an error, or log
 * out on a 500 status. Nothing happens once the fragment is no longer added.
 */
package com.renvovio.app.android.ui.start.favorite;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Response;

final class UpdateFavoriteCallback implements retrofit2.Callback<WSResponse> {
    private MyFavoriteFragment fragment;
    private int position;

    UpdateFavoriteCallback(MyFavoriteFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onResponse(Call<WSResponse> call, Response<WSResponse> response) {
        if (this.fragment.isAdded()) {
            this.fragment.hideProgress();
            if (response.code() == 500) {
                AppUtils.logout(this.fragment.getActivity(), this.fragment.pref4);
            } else if (!response.isSuccessful()) {
                this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
            } else if (response.body() == null || response.body().isError()) {
                if (!(response.body() == null || TextUtils.isEmpty(response.body().getMessage()))) {
                    this.fragment.showToast(response.body().getMessage());
                }
            } else if (response.isSuccessful() && !response.body().isError()) {
                // On success, a server message is shown only when it is non-empty.
                if (!(response.body() == null || TextUtils.isEmpty(response.body().getMessage()))) {
                    this.fragment.showToast(response.body().getMessage());
                }
                try {
                    // The item is looked up in the static list by the stored position. If that
                    // position is out of range, for example after a refresh replaced the list, the
                    // exception is caught and logged and nothing is removed.
                    this.fragment.newsStockAdapter.removeStock(MyFavoriteFragment.newsStockList.get(this.position));
                    // When the adapter is left empty, updateView shows the empty message.
                    // Otherwise only the count is updated, from the static list's size.
                    if (this.fragment.newsStockAdapter.getStocks().size() == 0) {
                        this.fragment.updateView();
                    } else {
                        this.fragment.mNewsStockCount.setText(this.fragment.getString(R.string.fav_count_format, new Object[]{Integer.valueOf(MyFavoriteFragment.newsStockList.size())}).toUpperCase());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onFailure(Call<WSResponse> call, Throwable t) {
        if (this.fragment.isAdded()) {
            this.fragment.hideProgress();
            // A network failure hides the progress indicator and shows an error, and the item
            // stays in the list.
            this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
        }
    }
}
