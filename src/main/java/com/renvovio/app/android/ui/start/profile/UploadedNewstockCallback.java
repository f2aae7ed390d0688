/*
 * Handles the reply that lists the user's uploaded stock media, filling the photos count and list
 * on the edit profile fragment. Each outcome sets the fragment's photosMessage: the generic error
 * on a failed status or network failure, the server's message on a body error, or the no-media
 * text when the list is empty. Status 500 logs the user out, and successful replies are passed to
 * the stock adapter.
 */
package com.renvovio.app.android.ui.start.profile;

import android.content.res.Resources;
import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.MyUploadNewstock;
import com.renvovio.app.android.utils.AppUtils;

final class UploadedNewstockCallback implements retrofit2.Callback<MyUploadNewstock> {
    private EditProfileFragment fragment;

    UploadedNewstockCallback(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(retrofit2.Call<MyUploadNewstock> call, retrofit2.Response<MyUploadNewstock> response) {
        if (this.fragment.isAdded()) {
            // A 500 status logs the user out through AppUtils using the fragment's preferences; no
            // toast or message is set.
            if ((response.code() == 500)) {
                AppUtils.logout(this.fragment.getActivity(), this.fragment.pref);
            } else if (!response.isSuccessful()) {
                this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
                this.fragment.photosMessage = this.fragment.getResources().getString(R.string.error_message);
            } else if (response.body() == null || response.body().isError()) {
                // A null body, or an error without a message, shows no toast and leaves
                // photosMessage unchanged.
                if ((response.body() != null) && (!TextUtils.isEmpty(response.body().getMessage()))) {
                    this.fragment.showToast(response.body().getMessage());
                    this.fragment.photosMessage = response.body().getMessage();
                }
            } else if ((response.isSuccessful()) && (!response.body().isError())) {
                this.fragment.newsStocks = response.body().getMyUploads();
                // The count label shows the number of uploads as text; for example, an empty list
                // shows "0" and gets the no-media message.
                this.fragment.mNewsStockCount.setText(String.valueOf(this.fragment.newsStocks.size()));
                if (this.fragment.newsStocks.size() == 0) {
                    Resources res = this.fragment.getResources();
                    this.fragment.photosMessage = res.getString(R.string.user_no_media_uploaded);

                }
                // updateTabs is called after photosMessage is settled and before the adapter
                // receives the stocks.
                EditProfileFragment.updateTabs(this.fragment);
                this.fragment.newStockAdapter.setStocks(this.fragment.newsStocks);
            } else {
                if ((response.body() != null) && (!TextUtils.isEmpty(response.body().getMessage()))) {
                    this.fragment.showToast(response.body().getMessage());
                }
            }
        }
    }

    @Override
    public final void onFailure(retrofit2.Call<MyUploadNewstock> call, Throwable t) {

        if (this.fragment.isAdded()) {
            // On failure only photosMessage changes, so the count and the adapter keep what they
            // last showed.
            this.fragment.photosMessage = this.fragment.getResources().getString(R.string.error_message);
        }
    }
}
