/*
 * Handles the reply that lists the user's refund requests. The progress indicator is hidden first,
 * and a 500 logs out. Any other reply stops the swipe-refresh spinner, then either shows a toast
 * or replaces the fragment's purchases with the requested refunds and redraws the list through
 * refreshView.
 */
package com.renvovio.app.android.ui.start.profile;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.PurchaseListWSResponse;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class RefundRequestListCallback implements Callback<PurchaseListWSResponse> {
    private RefundRequestListFragment fragment;

    RefundRequestListCallback(RefundRequestListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<PurchaseListWSResponse> call, Response<PurchaseListWSResponse> response) {
        // Replies after the fragment detaches are ignored, since everything below needs its views
        // or activity.
        if (!this.fragment.isAdded())
            return;
        this.fragment.hideProgress();
        if (response.code() == 500) {
            AppUtils.logout(this.fragment.getActivity(), this.fragment.pref);
            return;
        }
        // A 500 returns before this line, so the refresh spinner is left as it is on logout.
        this.fragment.mSwipeLayout.setRefreshing(false);
        if (!response.isSuccessful()) {
            this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
            return;
        } else if (response.body().isError()) {
            if ((response.body() != null) && (!TextUtils.isEmpty(response.body().getMessage())))
                this.fragment.showToast(response.body().getMessage());
            return;
        }
        if ((response.isSuccessful()) && (!response.body().isError())) {
            this.fragment.purchases = response.body().getRequestedRefunds();
            this.fragment.refreshView();
        }
    }

    @Override
    public final void onFailure(Call<PurchaseListWSResponse> call, Throwable t) {
        if (!this.fragment.isAdded())
            return;
        // On a network failure the list is kept as it was.
        this.fragment.hideProgress();
        this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
    }
}
