/*
 * Handles the reply to the view-count request of ActivityJobDetailsFragment. A 500 logs the user
 * out, and an accepted reply shows the task's stored view count plus one in tvView. Other replies
 * change nothing.
 */
package com.renvovio.app.android.ui.start.job;

import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class JobDetailsViewCountCallback implements Callback<WSResponse> {
    private ActivityJobDetailsFragment fragment;

    JobDetailsViewCountCallback(ActivityJobDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<WSResponse> call, Response<WSResponse> response) {
        if (this.fragment.isAdded()) {
            if (response.code() == 500) {
                AppUtils.logout(this.fragment.getActivity(), this.fragment.prefs);
            } else if (response.isSuccessful()
                    && response.body() != null && !response.body().isError()
                    && response.isSuccessful()
                    && !response.body().isError()) {
                try {
                    // The stored count predates this view, so one is added on screen: 41 stored
                    // views show as 42. A missing task or stat throws, and the text stays as it
                    // was.
                    long count = this.fragment.task.getTaskStat().getTaskViews();
                    this.fragment.tvView.setText(String.valueOf(count + 1));
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    public final void onFailure(Call<WSResponse> call, Throwable t) {
        // Only the failure path hides progress here.
        if (this.fragment.isAdded()) {
            this.fragment.hideProgress();
        }
    }
}
