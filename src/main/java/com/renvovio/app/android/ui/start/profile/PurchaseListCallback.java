/*
 * Handles the purchase-list reply for MyPurchasedFragment. An attached fragment first hides
 * progress. A 500 status logs out. Any other reply stops the swipe refresh and either shows the
 * generic or server error, or, on success, replaces fragment.purchases with the server list and
 * redraws through refreshView. A transport failure stops the refresh and shows the generic error.
 */
package com.renvovio.app.android.ui.start.profile;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.PurchaseListWSResponse;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Response;

final class PurchaseListCallback implements retrofit2.Callback<PurchaseListWSResponse> {
    private MyPurchasedFragment fragment;

    PurchaseListCallback(MyPurchasedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<PurchaseListWSResponse> call, Response<PurchaseListWSResponse> response) {
        // A reply for a detached fragment is dropped so no views are touched.
        if (fragment.isAdded()) {
            fragment.hideProgress();
            if (response.code() == 500) {
                AppUtils.logout(fragment.getActivity(), fragment.pref);
            } else {
                // Placed outside the branches below so every non-500 reply ends the swipe
                // indicator; the 500 branch leaves it as it is.
                fragment.mSwipeLayout.setRefreshing(false);
                if (!response.isSuccessful()) {
                    fragment.showToast(fragment.getResources().getString(R.string.error_message));

                } else if (response.body().isError()) {
                    // The message toast appears only when the server sends a non-empty message;
                    // otherwise the error shows nothing.
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        fragment.showToast(response.body().getMessage());
                    }
                } else if (response.isSuccessful() && !response.body().isError()) {
                    // The whole list is replaced by the server's list rather than merged, which
                    // relies on the refresh listener having cleared it beforehand.
                    fragment.purchases = response.body().getNewsStocksPurchased();
                    fragment.refreshView();
                }
            }
        }
    }

    @Override
    public void onFailure(Call<PurchaseListWSResponse> call, Throwable t) {
        if (fragment.isAdded()) {
            fragment.hideProgress();
            fragment.mSwipeLayout.setRefreshing(false);
            fragment.showToast(fragment.getResources().getString(R.string.error_message));
        }
    }
}
