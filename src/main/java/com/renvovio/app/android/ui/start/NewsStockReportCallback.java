/*
 * Handles the server's answer to a media report that ReportAbuseFragment.submitReport sent after
 * showing a progress indicator. While the fragment is still added, every outcome hides that
 * indicator. An HTTP 500 logs the user out, and other unsuccessful codes show the generic error
 * toast. A body that is missing or flagged as an error shows its message if it has one. Only a
 * success with a clean body records the analytics event and closes the screen through
 * onBackPressed.
 */
package com.renvovio.app.android.ui.start;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.analytics.AnalyticsEvents;

import retrofit2.Call;
import retrofit2.Response;

final class NewsStockReportCallback implements retrofit2.Callback<WSResponse> {
    private ReportAbuseFragment fragment;

    NewsStockReportCallback(ReportAbuseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<WSResponse> call, Response<WSResponse> response) {
        // Every branch is skipped once the fragment is detached, because getResources and
        // getActivity would then have no host to work with.
        if (this.fragment.isAdded()) {
            this.fragment.hideProgress();
            if (response.code() == 500) {
                AppUtils.logout(this.fragment.getActivity(), this.fragment.pref2);
                return;
            }
            if (!response.isSuccessful()) {
                this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
            } else if (response.body() == null || response.body().isError()) {
                if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    this.fragment.showToast(response.body().getMessage());
                }
            } else if (response.isSuccessful() && !response.body().isError()) {
                if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    this.fragment.showToast(response.body().getMessage());
                }
                try {
                    // The try keeps an analytics failure from stopping the back navigation below,
                    // since the server has already accepted the report.
                    AnalyticsEvents.logNewStockReportAbuse(this.fragment.pref2, this.fragment.newsStockId, this.fragment.newsStockTitle, this.fragment.reportReason, this.fragment.isNewsStock);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.fragment.getActivity().onBackPressed();
            }
        }
    }

    @Override
    public final void onFailure(Call<WSResponse> call, Throwable throwable) {
        if (this.fragment.isAdded()) {
            this.fragment.hideProgress();
            this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
        }
    }
}
