package com.renvovio.app.android.ui.start.profile;

import android.app.Activity;
import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.av;
import retrofit2.j;

/**
 * Handles the reply to choosing a donatee; the affiliate selection is set true only on a clean
 * success, false on every failure.
 */
final class DonateeDetailCallback implements j<WSResponse> {

    final DonateeDetailFragment fragment;

    DonateeDetailCallback(DonateeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(av<WSResponse> response) {
        if (this.fragment.isAdded()) {
            // Progress is hidden before any branch so it never stays on screen, whatever the
            // outcome.
            this.fragment.hideProgress();
            if (response.a() != 500) {
                if (!response.c()) {
                    DonateeDetailFragment.setAffiliateSelected(this.fragment, false);
                    this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
                } else if (response.d().isError()) {
                    DonateeDetailFragment.setAffiliateSelected(this.fragment, false);
                    if (!(response.d() == null || TextUtils.isEmpty(response.d().getMessage()))) {
                        this.fragment.showToast(response.d().getMessage());
                    }
                } else if (response.c() && !response.d().isError()) {
                    DonateeDetailFragment.setAffiliateSelected(this.fragment, true);
                    DonateeDetailCallback donateeDetailCallback = this;
                    Activity activity = this.fragment.getActivity();
                    String string = this.fragment.getString(R.string.donation_share_title);
                    String string2 = this.fragment.getString(R.string.share_charity);
                    String string3 = this.fragment.getString(R.string.share);
                    String string4 = this.fragment.getString(R.string.cancel);
                    // On success asks whether to share the donation, with share and cancel handled
                    // by their own listeners.
                    AppUtils.showMessageDialog(activity, string, string2, string3, string4, false, false, new DonateeDialogClickListener(donateeDetailCallback), new BackPressDialogListener(donateeDetailCallback));
                }
            } else {
                // Status 500 counts as a lost session: deselect and log out.
                DonateeDetailFragment.setAffiliateSelected(this.fragment, false);
                AppUtils.logout(this.fragment.getActivity(), this.fragment.pref);
            }
        }
    }

    /**
     * Network failure is handled like an unsuccessful reply: deselect and show the generic error.
     */
    @Override
    public final void a(Throwable th) {
        if (this.fragment.isAdded()) {
            this.fragment.hideProgress();
            DonateeDetailFragment.setAffiliateSelected(this.fragment, false);
            this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
        }
    }
}
