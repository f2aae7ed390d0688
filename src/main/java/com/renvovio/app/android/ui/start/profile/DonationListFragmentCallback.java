/*
 * Handles the donations request for the donation list fragment, updating its fields and views
 * directly. Both outcomes check that the fragment is still added, then stop refreshing and hide
 * progress. The reply then leads to a logout, an error text, the server's message, a no-data text,
 * or new rows in the adapter. Each success replaces the fragment's donations field with the
 * reply's list.
 */
package com.renvovio.app.android.ui.start.profile;

import android.text.TextUtils;
import android.view.View;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.Donations;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class DonationListFragmentCallback implements Callback<Donations> {
    private DonationListFragment fragment;

    DonationListFragmentCallback(DonationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<Donations> call, Response<Donations> response) {
        // Skipped once the fragment is detached, because its activity and views may no longer
        // exist when the reply arrives.
        if(this.fragment.isAdded()) {
            this.fragment.stopRefreshing();
            this.fragment.hideProgress();
            // 500 must be tested before isSuccessful, which is also false for it. A 500 logs the
            // user out, while a 403, for example, shows error_message.
            if(response.code() == 500) {
                AppUtils.logout(this.fragment.getActivity(), this.fragment.pref);
            } else if(!response.isSuccessful()) {
                this.fragment.tvEmpty.setVisibility(View.VISIBLE);
                this.fragment.tvEmpty.setText(R.string.error_message);
                this.fragment.rvDonations.setVisibility(View.GONE);
            } else if(response.body() == null || response.body().isError()) {
                this.fragment.tvEmpty.setVisibility(View.VISIBLE);
                if(response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    this.fragment.tvEmpty.setText(response.body().getMessage());
                }

                this.fragment.rvDonations.setVisibility(View.GONE);
            } else if(response.isSuccessful() && !response.body().isError()) {
                // On a reload, the adapter and the old list are emptied with a 500 ms removal
                // animation before the new list is stored.
                if(this.fragment.donations != null) {
                    this.fragment.adapter.clear();
                    this.fragment.rvDonations.getItemAnimator().setRemoveDuration(500L);
                    this.fragment.donations.clear();
                }

                this.fragment.donations = response.body().getDonations();
                // An empty reply shows no_data_found and hides the list; otherwise rows are added
                // with a 700 ms animation.
                if(this.fragment.donations.size() == 0) {
                    this.fragment.tvEmpty.setVisibility(View.VISIBLE);
                    this.fragment.tvEmpty.setText(R.string.no_data_found);
                    this.fragment.rvDonations.setVisibility(View.GONE);
                } else {
                    this.fragment.adapter.setDonations(this.fragment.donations);
                    this.fragment.rvDonations.getItemAnimator().setAddDuration(700L);
                }
            }
        }
    }

    @Override
    public final void onFailure(Call<Donations> call, Throwable throwable) {
        if(this.fragment.isAdded()) {
            this.fragment.stopRefreshing();
            this.fragment.hideProgress();
            // Any network failure shows the generic error text in place of the list.
            this.fragment.tvEmpty.setVisibility(View.VISIBLE);
            this.fragment.tvEmpty.setText(R.string.error_message);
            this.fragment.rvDonations.setVisibility(View.GONE);
        }

    }
}
