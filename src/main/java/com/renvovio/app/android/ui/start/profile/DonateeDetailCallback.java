/*
 * Turns the donation request's reply into UI feedback through DonateeDetailFragment. A clean
 * success opens a share dialog; an error shows a toast, and status 500 logs out.
 */
package com.renvovio.app.android.ui.start.profile;

import android.app.Activity;
import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

/**
 * Handles the reply to a donation; the donation is tracked as succeeded only on a clean success,
 * and as failed on every failure.
 */
final class DonateeDetailCallback implements Callback<WSResponse> {

    final DonateeDetailFragment fragment;

    DonateeDetailCallback(DonateeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<WSResponse> call, Response<WSResponse> response) {
        // A reply can arrive after the fragment is detached, and resources and the activity are
        // only touched while it is still added.
        if (this.fragment.isAdded()) {
            // The spinner is hidden before branching, so it closes on every outcome.
            this.fragment.hideProgress();
            if (response.code() != 500) {
                if (!response.isSuccessful()) {
                    DonateeDetailFragment.trackDonation(this.fragment, false);
                    this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
                } else if (response.body() == null || response.body().isError()) {
                    DonateeDetailFragment.trackDonation(this.fragment, false);
                    if (!(response.body() == null || TextUtils.isEmpty(response.body().getMessage()))) {
                        this.fragment.showToast(response.body().getMessage());
                    }
                } else if (response.isSuccessful() && !response.body().isError()) {
                    DonateeDetailFragment.trackDonation(this.fragment, true);
                    DonateeDetailCallback donateeDetailCallback = this;
                    Activity activity = this.fragment.getActivity();
                    String string = this.fragment.getString(R.string.donation_share_title);
                    String string2 = this.fragment.getString(R.string.share_charity);
                    String string3 = this.fragment.getString(R.string.share);
                    String string4 = this.fragment.getString(R.string.cancel);
                    // Both dialog listeners get this callback, so the dialog's share and back
                    // actions can reach the fragment.
                    AppUtils.showMessageDialog(activity, string, string2, string3, string4, false, false, new DonateeDialogClickListener(donateeDetailCallback), new BackPressDialogListener(donateeDetailCallback));
                }
            } else {
                // Status 500 counts as a lost session: track the failure and log out.
                DonateeDetailFragment.trackDonation(this.fragment, false);
                AppUtils.logout(this.fragment.getActivity(), this.fragment.pref);
            }
        }
    }

    /**
     * Network failure is handled like an unsuccessful reply: track the failure and show the generic error.
     */
    @Override
    public final void onFailure(Call<WSResponse> call, Throwable th) {
        // A failure after detach is ignored entirely, with no tracking.
        if (this.fragment.isAdded()) {
            this.fragment.hideProgress();
            DonateeDetailFragment.trackDonation(this.fragment, false);
            this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
        }
    }
}
