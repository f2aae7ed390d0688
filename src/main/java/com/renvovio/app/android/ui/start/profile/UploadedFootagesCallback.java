package com.renvovio.app.android.ui.start.profile;

import android.content.res.Resources;
import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.MyFootagesUploaded;
import com.renvovio.app.android.utils.AppUtils;

/**
 * Loads the user's uploaded footage and sets the jobs count, list and status message.
 */
final class UploadedFootagesCallback implements retrofit2.j<MyFootagesUploaded> {
    private EditProfileFragment fragment;

    UploadedFootagesCallback(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(retrofit2.av<MyFootagesUploaded> response) {
        if (this.fragment.isAdded()) {
            if ((response.a() == 500)) {
                AppUtils.logout(this.fragment.getActivity(), this.fragment.pref);
            } else if (!response.c()) {
                this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
                // jobsMessage keeps the error text for display after the toast goes away.
                this.fragment.jobsMessage = this.fragment.getResources().getString(R.string.error_message);
            } else if (response.d().isError()) {
                // An error response with no message leaves the previous jobsMessage unchanged.
                if ((response.d() != null) && (!TextUtils.isEmpty(response.d().getMessage()))) {
                    this.fragment.showToast(response.d().getMessage());
                    this.fragment.jobsMessage = response.d().getMessage();
                }
            } else if ((response.c()) && (!response.d().isError())) {
                this.fragment.mediaForJobs = response.d().getMyUploads();
                // The count is shown before the list updates; a null upload list throws here.
                this.fragment.mTaskCount.setText(String.valueOf(this.fragment.mediaForJobs.size()));
                if (this.fragment.mediaForJobs.size() == 0) {
                    Resources res = this.fragment.getResources();
                    this.fragment.jobsMessage = res.getString(R.string.user_no_job_uploaded);

                }
                // Runs after jobsMessage is set, so it sees the no-uploads text for an empty list.
                EditProfileFragment.access$3400(this.fragment);
                this.fragment.profileJobsAdapter.setJobs(this.fragment.mediaForJobs);
            }
        }
    }

    @Override
    public final void a(Throwable t) {
        if (this.fragment.isAdded()) {
            // Network failures give no toast and only record the error message.
            this.fragment.jobsMessage = this.fragment.getResources().getString(R.string.error_message);
        }
    }
}
