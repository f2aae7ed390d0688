package com.renvovio.app.android.ui.start;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.analytics.AnalyticsEvents;

import retrofit2.av;

final class NewsStockReportCallback implements retrofit2.j<WSResponse> {
    private ReportAbuseFragment fragment;

    NewsStockReportCallback(ReportAbuseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * All results are dropped if the fragment has been detached, so no UI is touched after it
     * leaves.
     */
    @Override
    public final void a(av<WSResponse> response) {
        if (this.fragment.isAdded()) {
            this.fragment.hideProgress();
            // HTTP 500 is handled as an ended session: the user is logged out and no message is
            // shown.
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
                if (response.d() != null && !TextUtils.isEmpty(response.d().getMessage())) {
                    this.fragment.showToast(response.d().getMessage());
                }
                try {
                    // Analytics failure is caught so it cannot stop the screen from closing after
                    // a successful report.
                    AnalyticsEvents.logNewStockReportAbuse(this.fragment.pref2, this.fragment.newsStockId, this.fragment.newsStockTitle, this.fragment.reportReason, this.fragment.isNewsStock);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.fragment.getActivity().onBackPressed();
            }
        }
    }

    @Override
    public final void a(Throwable throwable) {
        // On network failure the progress is cleared and the screen stays open so the user can try
        // again.
        if (this.fragment.isAdded()) {
            this.fragment.hideProgress();
            this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
        }
    }
}
