/*
 * Handles the donors request for the donatees list fragment, writing straight into its fields and
 * views. Both outcomes first check that the fragment is still added, then stop refreshing and hide
 * progress before choosing what to show: a logout, an error text, the server's message, a no-data
 * text, or the new donors in the adapter. Each success replaces the fragment's donors field with
 * the list from the reply.
 */
package com.renvovio.app.android.ui.start.profile;

import android.text.TextUtils;
import android.view.View;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.DonorsData;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class DonateesListFragmentCallback implements Callback<DonorsData> {
    private DonateesListFragment fragment;

    DonateesListFragmentCallback(DonateesListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<DonorsData> call, Response<DonorsData> response) {
        // Does nothing once the fragment is detached, since its activity and views may be gone by
        // the time the reply arrives.
        if(this.fragment.isAdded()) {
            this.fragment.stopRefreshing();
            this.fragment.hideProgress();
            // 500 is tested before isSuccessful, which is also false for it, so a server error
            // logs the user out rather than showing text. A 404, for example, falls to the next
            // branch and shows error_message.
            if(response.code() == 500) {
                AppUtils.logout(this.fragment.getActivity(), this.fragment.pref);
            } else if(!response.isSuccessful()) {
                this.fragment.tvEmpty.setVisibility(View.VISIBLE);
                this.fragment.tvEmpty.setText(R.string.error_message);
                this.fragment.rvDonatees.setVisibility(View.GONE);
            } else if(response.body() == null || response.body().isError()) {
                this.fragment.tvEmpty.setVisibility(View.VISIBLE);
                if(response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    this.fragment.tvEmpty.setText(response.body().getMessage());
                }

                this.fragment.rvDonatees.setVisibility(View.GONE);
            } else if(response.isSuccessful() && !response.body().isError()) {
                // On a reload, the old rows and the old list are emptied with a 300 ms removal
                // animation before the reference is swapped.
                if(this.fragment.donors != null) {
                    this.fragment.adapter.clear();
                    this.fragment.rvDonatees.getItemAnimator().setRemoveDuration(300L);
                    this.fragment.donors.clear();
                }

                this.fragment.donors = response.body().getDonors();
                // A zero-length donor list shows no_data_found in place of the list.
                if(this.fragment.donors.size() == 0) {
                    this.fragment.tvEmpty.setVisibility(View.VISIBLE);
                    this.fragment.tvEmpty.setText(R.string.no_data_found);
                    this.fragment.rvDonatees.setVisibility(View.GONE);
                } else {
                    this.fragment.tvEmpty.setVisibility(View.GONE);
                    this.fragment.rvDonatees.setVisibility(View.VISIBLE);
                    this.fragment.adapter.setDonors(this.fragment.donors);
                    this.fragment.rvDonatees.getItemAnimator().setAddDuration(400L);
                }
            }
        }
    }

    @Override
    public final void onFailure(Call<DonorsData> call, Throwable throwable) {
        if(this.fragment.isAdded()) {
            this.fragment.stopRefreshing();
            this.fragment.hideProgress();
            // Any transport failure shows the generic error text and hides the list.
            this.fragment.tvEmpty.setVisibility(View.VISIBLE);
            this.fragment.tvEmpty.setText(R.string.error_message);
            this.fragment.rvDonatees.setVisibility(View.GONE);
        }

    }
}
