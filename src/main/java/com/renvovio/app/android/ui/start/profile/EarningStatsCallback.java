/*
 * Handles the reply to the user stats request for an earning fragment and shows the wallet total.
 * Errors are handled in order: status 500 logs the user out, other failed statuses show a generic
 * error, and a body error flag shows the server's message. On success the stats are saved to
 * preferences and read back. The wallet amount is then written with a smaller dollar sign.
 */
package com.renvovio.app.android.ui.start.profile;

import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.UserStatsWSResponse;
import com.renvovio.app.android.utils.AppUtils;

final class EarningStatsCallback implements retrofit2.Callback<UserStatsWSResponse> {
    private EarningFragment fragment;

    EarningStatsCallback(EarningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(retrofit2.Call<UserStatsWSResponse> call, retrofit2.Response<UserStatsWSResponse> response) {
        if (this.fragment.isAdded()) {
            if ((response.code() == 500)) {
                AppUtils.logout(this.fragment.getActivity(), this.fragment.pref);
            } else if (!response.isSuccessful()) {
                this.fragment.mProgressBar.setVisibility(View.GONE);
                this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
            } else if (response.body() == null || response.body().isError()) {
                this.fragment.mProgressBar.setVisibility(View.GONE);
                if ((response.body() != null) && (!TextUtils.isEmpty(response.body().getMessage()))) {
                    this.fragment.showToast(response.body().getMessage());
                }
            } else if ((response.isSuccessful()) && (!response.body().isError())) {
                try {
                    this.fragment.mProgressBar.setVisibility(View.GONE);
                    try {
                        // A failure while saving is printed and ignored, so the read that follows
                        // returns whatever preferences hold.
                        AppUtils.saveUserStats(response.body(), this.fragment.pref);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The shown value comes from preferences, not directly from the response body.
                    fragment.stats = AppUtils.getUserStats(this.fragment.pref);
                    SpannableString span = new SpannableString("$ " + fragment.stats.getMyWalletAmount());
                    // The span covers index 0 to 1, only the dollar sign, and draws it at 70%
                    // size. For example, a wallet of 12.5 shows "$ 12.5" with a small "$". The
                    // flag 33 is Spanned's exclusive-exclusive flag.
                    span.setSpan(new RelativeSizeSpan(0.7f), 0, 1, 33);
                    this.fragment.mTotalEarningTextView.setText(span);
                    // Replaces the text view's background with a transparent colour drawable.
                    this.fragment.mTotalEarningTextView.setBackground(ContextCompat.getDrawable(fragment
                            .getActivity(), R.color.tw__transparent));
                } catch (Exception e) {
                    // Any exception while reading or showing the stats is printed, and the view
                    // keeps its previous content.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onFailure(retrofit2.Call<UserStatsWSResponse> call, Throwable t) {
        // A failed call stops the refresh indicator and shows the generic error toast, with no
        // logout.
        if (this.fragment.isAdded()) {
            this.fragment.stopRefreshing();
            this.fragment.mProgressBar.setVisibility(View.GONE);
            this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
        }
    }
}
