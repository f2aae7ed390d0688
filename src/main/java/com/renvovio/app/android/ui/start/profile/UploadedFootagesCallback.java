/*
 * Handles the reply that lists the user's uploaded footage, filling the jobs count and list on the
 * edit profile fragment. Besides toasts, the outcomes set the fragment's jobsMessage: the generic
 * error on a failed status or network failure, the server's message on a body error, or the
 * no-uploads text for an empty list. Status 500 logs the user out instead.
 */
package com.renvovio.app.android.ui.start.profile;

import android.content.res.Resources;
import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.MyFootagesUploaded;
import com.renvovio.app.android.utils.AppUtils;

final class UploadedFootagesCallback implements retrofit2.Callback<MyFootagesUploaded> {
    private EditProfileFragment fragment;

    UploadedFootagesCallback(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(retrofit2.Call<MyFootagesUploaded> call, retrofit2.Response<MyFootagesUploaded> response) {
        if (this.fragment.isAdded()) {
            // Status 500 is treated as an ended session and logs the user out, with no toast or
            // message.
            if ((response.code() == 500)) {
                AppUtils.logout(this.fragment.getActivity(), this.fragment.pref);
            } else if (!response.isSuccessful()) {
                this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
                this.fragment.jobsMessage = this.fragment.getResources().getString(R.string.error_message);
            } else if (response.body() == null || response.body().isError()) {
                // A body error without a message shows no toast and leaves jobsMessage unchanged.
                if ((response.body() != null) && (!TextUtils.isEmpty(response.body().getMessage()))) {
                    this.fragment.showToast(response.body().getMessage());
                    this.fragment.jobsMessage = response.body().getMessage();
                }
            } else if ((response.isSuccessful()) && (!response.body().isError())) {
                this.fragment.mediaForJobs = response.body().getMyUploads();
                // The count label shows the list size; for example, 3 uploads show "3".
                this.fragment.mTaskCount.setText(String.valueOf(this.fragment.mediaForJobs.size()));
                if (this.fragment.mediaForJobs.size() == 0) {
                    Resources res = this.fragment.getResources();
                    this.fragment.jobsMessage = res.getString(R.string.user_no_job_uploaded);

                }
                // updateTabs runs after jobsMessage is set for an empty list and before the
                // adapter receives the new list.
                EditProfileFragment.updateTabs(this.fragment);
                this.fragment.profileJobsAdapter.setJobs(this.fragment.mediaForJobs);
            }
        }
    }

    @Override
    public final void onFailure(retrofit2.Call<MyFootagesUploaded> call, Throwable t) {
        if (this.fragment.isAdded()) {
            // Only the message is set on failure; the count and the list keep their earlier
            // content.
            this.fragment.jobsMessage = this.fragment.getResources().getString(R.string.error_message);
        }
    }
}
