/*
 * Handles the reply to the task-list request of JobPageListFragment. A 500 logs out. A failed
 * code, an error body or a network failure show an error and have the pager adapter refresh its
 * assigned and favorite pages. A good reply stores the task list on the fragment and hands it to
 * the adapter. Every path except logout hides progress.
 */
package com.renvovio.app.android.ui.start.job;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.AllTaskWSResponse;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class JobPageListCallback implements Callback<AllTaskWSResponse> {
    private JobPageListFragment fragment;

    JobPageListCallback(JobPageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<AllTaskWSResponse> call, Response<AllTaskWSResponse> response) {
        if (this.fragment.isAdded()) {                    /*if fragment is added in activity */
            // A 500 ends the session, and nothing else is done for this reply.
            if (response.code() == 500) {
                AppUtils.logout(this.fragment.getActivity(), this.fragment.pref);
            } else if (!response.isSuccessful()) {
                this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
                // The two pages are refreshed even on failure, so the pager is redrawn on every
                // outcome except logout.
                fragment.pagerAdapter.refreshAssignedAndFavorite();
                fragment.hideProgress();
            } else if (response.body() == null || response.body().isError()) {
                // A missing body, or an error body with an empty message, skips the toast but
                // still refreshes and hides progress.
                if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    this.fragment.showToast(response.body().getMessage());
                }
                fragment.pagerAdapter.refreshAssignedAndFavorite();
                fragment.hideProgress();
            } else if (response.isSuccessful() && !response.body().isError()) {
                // The fragment's tasks field and the adapter receive the same list reference.
                this.fragment.tasks = response.body().getTaskList();
                fragment.pagerAdapter.setTasks(fragment.tasks);
                fragment.hideProgress();
            } else {
                // The earlier branches cover every mix of status and body, so this one runs only
                // if those calls return different values between checks.
                this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
                fragment.hideProgress();
            }
        }
    }

    @Override
    public final void onFailure(Call<AllTaskWSResponse> call, Throwable t) {
        if (this.fragment.isAdded()) {
            // A network failure is handled like a failed code: refresh both pages, show the
            // generic error, hide progress.
            fragment.pagerAdapter.refreshAssignedAndFavorite();
            this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
            fragment.hideProgress();
        }
    }
}
