/*
 * Handles the server reply to a news stock action request from the details fragment; a successful
 * reply without an error flag makes the fragment drop the deleted stock through
 * removeDeletedNewsStock.
 */
package com.renvovio.app.android.ui.start.myuploads;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This is a callback to get response of a news stock action request.
 */
final class NewStockActionCallback implements Callback<WSResponse> {
    private UploadNewStockDetailsFragment fragment;

    NewStockActionCallback(UploadNewStockDetailsFragment fragmentInstance) {
        this.fragment = fragmentInstance;
    }

    @Override
    public final void onResponse(Call<WSResponse> call, Response<WSResponse> response) {
        if (this.fragment.isAdded()) {
            // The progress indicator is hidden before branching, so it ends for every reply
            // received while the fragment is attached.
            this.fragment.hideProgress();
            // A 500 status logs out; a non-success status shows the generic error, and an error
            // body shows its message only if that message is non-empty.
            if (response.code() == 500) {
                AppUtils.logout(this.fragment.getActivity(), this.fragment.pref);
            } else if (!response.isSuccessful()) {
                this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
            } else if (response.body() == null || response.body().isError()) {
                if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    this.fragment.showToast(response.body().getMessage());
                }
            } else if (response.isSuccessful() && !response.body().isError()) {
                this.fragment.removeDeletedNewsStock();
            }
        }
    }

    @Override
    public final void onFailure(Call<WSResponse> call, Throwable t) {
        // A failed call only hides progress and shows no message.
        if (this.fragment.isAdded()) {
            this.fragment.hideProgress();
        }
    }
}
