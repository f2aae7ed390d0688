/*
 * Adds the next batch of the user's uploaded news stocks to the fragment's newStocks list.
 * canLoadMore is set back to true on every reply or failure while the fragment is attached, so
 * another request can be made afterwards.
 */
package com.renvovio.app.android.ui.start.myuploads;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.MyUploadNewstock;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This is a callback to get list of uploaded news stocks.
 */
final class UploadNewStockCallback implements Callback<MyUploadNewstock> {
    private UploadNewStockDetailsFragment fragment;

    UploadNewStockCallback(UploadNewStockDetailsFragment fragmentInstance) {
        this.fragment = fragmentInstance;
    }

    @Override
    public final void onResponse(Call<MyUploadNewstock> call, Response<MyUploadNewstock> response) {
        if (this.fragment.isAdded()) {
            // It is reset before the 500 check, so even a logout reply re-opens loading.
            this.fragment.canLoadMore = true;
            if (response.code() == 500) {
                AppUtils.logout(this.fragment.getActivity(), this.fragment.pref);
                return;
            }
            // A non-success status and a failed call both show the generic error; an error body
            // shows its message only when that message is non-empty.
            if (!response.isSuccessful()) {
                this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
            } else if (response.body() == null || response.body().isError()) {
                if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    this.fragment.showToast(response.body().getMessage());
                }
            } else if (response.isSuccessful() && !response.body().isError()) {
                // Results are appended, not replaced, so earlier batches stay in newStocks in
                // their order.
                this.fragment.newStocks.addAll(response.body().getMyUploads());
            }
        }
    }

    @Override
    public final void onFailure(Call<MyUploadNewstock> call, Throwable t) {
        if (this.fragment.isAdded()) {
            this.fragment.canLoadMore = true;
            this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
        }
    }
}
