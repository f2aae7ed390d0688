package com.renvovio.app.android.ui.start.myuploads;

import android.text.TextUtils;
import android.util.Log;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.MyFootagesUploaded;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This is a callback receiving the list of uploaded footages.
 */
final class UploadedFootagesCallback implements Callback<MyFootagesUploaded> {
    private UploadedJobsFragment fragment;

    UploadedFootagesCallback(UploadedJobsFragment fragmentInstance) {
        this.fragment = fragmentInstance;
    }

    @Override
    public final void onResponse(Call<MyFootagesUploaded> call, Response<MyFootagesUploaded> response) {
        // Detached fragments ignore the response; otherwise loading and refreshing are ended
        // first.
        if (this.fragment.isAdded()) {
            this.fragment.loadingMore = false;
            this.fragment.hideRefreshing();
            // A 500 status logs out without switching paging off.
            if (response.code() == 500) {
                AppUtils.logout(this.fragment.getActivity(), this.fragment.pref);
            } else if (!response.isSuccessful()) {
                this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
                this.fragment.loadingMore = false;
                this.fragment.hasMorePages = false;
            } else if (response.body() == null || response.body().isError()) {
                // A null body is treated as an error without a message.
                if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    this.fragment.showToast(response.body().getMessage());
                }
                this.fragment.loadingMore = false;
                this.fragment.hasMorePages = false;
            } else if (response.isSuccessful() && !response.body().isError()) {
                // The fetched list replaces the previous one instead of being appended to it. The
                // service has no page parameter and returns every footage, so paging stops here.
                this.fragment.uploadedMedia = response.body().getMyUploads();
                this.fragment.hasMorePages = false;
                this.fragment.showMediaList(this.fragment.uploadedMedia);
            }
        }
    }

    @Override
    public final void onFailure(Call<MyFootagesUploaded> call, Throwable t) {
        // Failures log, end loading and refreshing, and show an error message.
        if (this.fragment.isAdded()) {
            Log.e("ERROR", "Error");
            this.fragment.loadingMore = false;
            this.fragment.hideRefreshing();
            this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
        }
    }
}
