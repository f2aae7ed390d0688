/*
 * Handles the server's answer to a user report sent by ReportAbuseFragment.submitReport. While the
 * fragment is still added, each outcome first hides the progress indicator. An HTTP 500 logs the
 * user out, and other unsuccessful codes show the generic error toast. A body that is missing or
 * flagged as an error shows its message if it has one. Only a clean success logs the analytics
 * event, shows the server message and closes the screen with onBackPressed.
 */
package com.renvovio.app.android.ui.start;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.analytics.AnalyticsEvents;

import retrofit2.Call;
import retrofit2.Response;

final class UserReportCallback implements retrofit2.Callback<WSResponse> {
    private ReportAbuseFragment fragment;

    UserReportCallback(ReportAbuseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<WSResponse> call, Response<WSResponse> response) {
        if (this.fragment.isAdded()) {
            this.fragment.hideProgress();
            // The 500 check comes before isSuccessful, so that status always ends in logout rather
            // than the error toast.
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
                // This logs the reason row text, so for "other" the event carries the word other
                // rather than the typed text.
                AnalyticsEvents.logUserReportAbuse(this.fragment.pref2, this.fragment.userId, this.fragment.reportReason);
                if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    this.fragment.showToast(response.body().getMessage());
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
