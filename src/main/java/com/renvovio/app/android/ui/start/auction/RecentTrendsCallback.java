/*
 * Retrofit callback for the user's recent hashtags: while the fragment is attached it hides
 * progress, logs out on status 500, stores and shows the tags on a success without an error flag,
 * and toasts other failures.
 */
package com.renvovio.app.android.ui.start.auction;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.RecentTrends;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class RecentTrendsCallback implements Callback<RecentTrends> {
    private AddHashTagFragment fragment;

    RecentTrendsCallback(AddHashTagFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<RecentTrends> call, Response<RecentTrends> response) {
        // Responses can arrive after the fragment is detached, so views and resources are only
        // touched while isAdded holds.
        if (this.fragment.isAdded()) {
            this.fragment.hideProgress();
            if (response.code() == 500) {
                AppUtils.logout(this.fragment.getActivity(), this.fragment.pref3);
            } else if (response.isSuccessful()) {
                // A success with a null body or an error flag changes nothing beyond hiding
                // progress.
                if (response.body() != null && !response.body().isError() && response.isSuccessful() && !response.body().isError()) {
                    this.fragment.userHashTags = response.body().getUserHashTags();
                    AddHashTagFragment.showRecentTrends(this.fragment);
                }
            } else {
                this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
            }
        }
    }

    @Override
    public final void onFailure(Call<RecentTrends> call, Throwable throwable) {
        // A network failure only ends the progress display; no message is shown.
        if (this.fragment.isAdded()) {
            this.fragment.hideProgress();
        }
    }
}
