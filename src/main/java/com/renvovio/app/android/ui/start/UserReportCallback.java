package com.renvovio.app.android.ui.start;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.analytics.AnalyticsEvents;

import retrofit2.av;

final class UserReportCallback implements retrofit2.j<WSResponse> {
    private ReportAbuseFragment fragment;

    UserReportCallback(ReportAbuseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(av<WSResponse> response) {
        if (this.fragment.isAdded()) {
            this.fragment.hideProgress();
            if (response.a() == 500) {
                AppUtils.logout(this.fragment.getActivity(), this.fragment.pref2);
                return;
            }
            if (!response.c()) {
                this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
            } else if (response.d().isError()) {
                if (response.d() != null && !TextUtils.isEmpty(response.d().getMessage())) {
                    this.fragment.showToast(response.d().getMessage());
                }
            } else if (response.c() && !response.d().isError()) {
                // Unlike the news stock path, an analytics exception here would stop the toast and
                // the back navigation.
                AnalyticsEvents.logUserReportAbuse(this.fragment.pref2, this.fragment.userId, this.fragment.reportReason);
                if (response.d() != null && !TextUtils.isEmpty(response.d().getMessage())) {
                    this.fragment.showToast(response.d().getMessage());
                }
                this.fragment.getActivity().onBackPressed();
            }
        }
    }

    @Override
    public final void a(Throwable throwable) {
        // Network failure leaves the screen open with a generic error for retry.
        if (this.fragment.isAdded()) {
            this.fragment.hideProgress();
            this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
        }
    }
}
