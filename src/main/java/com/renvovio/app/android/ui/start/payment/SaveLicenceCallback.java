package com.renvovio.app.android.ui.start.payment;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.av;

/**
 * Handles the save-licence reply; on success the save button reads "SAVED".
 */
final class SaveLicenceCallback implements retrofit2.j<WSResponse> {

    private CartPaymentFragment fragment;

    SaveLicenceCallback(CartPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(av<WSResponse> response) {
        if(!this.fragment.isAdded()) {
            return;
        }

        // A 500 status logs the user out and skips the rest.
        if(response.a() == 500) {
            AppUtils.logout(fragment.getActivity(),fragment.pref);
            return;
        }

        if (!response.c()) {
            this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
        } else if (response.d().isError()) {
            if (response.d() != null && !TextUtils.isEmpty(response.d().getMessage())) {
                this.fragment.showToast(response.d().getMessage());
            }
        } else if (response.c() && !response.d().isError()) {
            this.fragment.mSaveLicence.setText("SAVED");
        }
    }

    @Override
    public final void a(Throwable t) {
        if(!this.fragment.isAdded()) {
            return;
        }

        // On failure the name field and save button are enabled again and the button reads
        // "RETRY", so the user can try again.
        this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
        this.fragment.mLicenceName.setEnabled(true);
        this.fragment.mSaveLicence.setEnabled(true);
        this.fragment.mSaveLicence.setText("RETRY");
    }
}
