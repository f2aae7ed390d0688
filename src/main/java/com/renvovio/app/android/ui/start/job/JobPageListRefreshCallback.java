/*
 * Handles the reply to the public-task request of JobPageListFragment. A 500 logs out. A failed
 * code, an error body or a network failure show an error and have the pager adapter refresh its
 * public page. A good reply passes the list straight to setPublicTasks. Every path except logout
 * hides progress.
 */
package com.renvovio.app.android.ui.start.job;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.AllTaskWSResponse;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class JobPageListRefreshCallback implements Callback<AllTaskWSResponse> {
    private JobPageListFragment fragment;

    JobPageListRefreshCallback(JobPageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<AllTaskWSResponse> call, Response<AllTaskWSResponse> response) {
        // Replies after the fragment is detached are dropped, since getResources() needs an
        // attached fragment.
        if (this.fragment.isAdded()) {
            if (response.code() == 500) {
                AppUtils.logout(this.fragment.getActivity(), this.fragment.pref);
            } else if (!response.isSuccessful()) {
                this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
                // The public page is refreshed even on failure, so it is redrawn on every outcome
                // except logout.
                fragment.pagerAdapter.refreshPublic();
                fragment.hideProgress();
            } else if (response.body() == null || response.body().isError()) {
                // A missing body, or an error body with an empty message, skips the toast but
                // still refreshes and hides progress.
                if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    this.fragment.showToast(response.body().getMessage());
                }
                fragment.pagerAdapter.refreshPublic();
                fragment.hideProgress();
            } else if (response.isSuccessful() && !response.body().isError()) {
                // Unlike the assigned list, this list is not kept in a field of the fragment; only
                // the adapter holds it.
                fragment.pagerAdapter.setPublicTasks(response.body().getTaskList());
                fragment.hideProgress();
            } else {
                // The earlier branches cover every mix of status and body, so this runs only if
                // those calls change their results between checks.
                this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
                fragment.hideProgress();
            }
        }
    }

    @Override
    public final void onFailure(Call<AllTaskWSResponse> call, Throwable t) {
        if (this.fragment.isAdded()) {
            this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
            fragment.hideProgress();
            // On a network failure the public page refreshes after the toast and progress hiding.
            fragment.pagerAdapter.refreshPublic();
        }
    }
}
