/*
 * Handles the reply to saving the licence name on the cart payment screen. A successful, non-error
 * reply relabels the save button SAVED, and a 500 status logs the user out. An unsuccessful status
 * shows the generic error, and an error body shows its message if it has one. A network failure
 * shows the generic error, re-enables the name field and save button, and relabels the button
 * RETRY.
 */
package com.renvovio.app.android.ui.start.payment;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Response;

final class SaveLicenceCallback implements retrofit2.Callback<WSResponse> {

    private CartPaymentFragment fragment;

    SaveLicenceCallback(CartPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<WSResponse> call, Response<WSResponse> response) {
        // Returns early when the fragment is detached, since its resources and views can no longer
        // be used.
        if(!this.fragment.isAdded()) {
            return;
        }

        if(response.code() == 500) {
            AppUtils.logout(fragment.getActivity(),fragment.pref);
            return;
        }

        if (!response.isSuccessful()) {
            this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
        } else if (response.body().isError()) {
            if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                this.fragment.showToast(response.body().getMessage());
            }
        } else if (response.isSuccessful() && !response.body().isError()) {
            this.fragment.mSaveLicence.setText("SAVED");
        }
    }

    @Override
    public final void onFailure(Call<WSResponse> call, Throwable t) {
        if(!this.fragment.isAdded()) {
            return;
        }

        this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
        // Only this failure path re-enables the name field and save button; any reply leaves their
        // enabled state as it was.
        this.fragment.mLicenceName.setEnabled(true);
        this.fragment.mSaveLicence.setEnabled(true);
        this.fragment.mSaveLicence.setText("RETRY");
    }
}
