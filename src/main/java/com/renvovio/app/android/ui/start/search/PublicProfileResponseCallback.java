/*
 * Retrofit callback for the public profile request that moves the screen from its loading layout
 * to the profile layout and fills it from the response. On success it writes the user details, the
 * two upload lists, the counts and the report id into the fragment. It then starts
 * LoadBlurredAvatarTask, which reads the videoUrl set here, and passes the lists to
 * newStockAdapter and profileJobsAdapter. On an error response it stores the server message for
 * both tabs. On a network failure it swaps back to the loading layout and shows the generic error
 * text.
 */
package com.renvovio.app.android.ui.start.search;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.PublicProfileWSResponse;

final class PublicProfileResponseCallback implements retrofit2.Callback<PublicProfileWSResponse> {
    private PublicProfileFragment fragment;

    PublicProfileResponseCallback(PublicProfileFragment publicProfileFragment) {
        this.fragment = publicProfileFragment;
    }

    @Override
    public void onResponse(retrofit2.Call<PublicProfileWSResponse> call, retrofit2.Response<PublicProfileWSResponse> response) {
        // Every path is guarded by isAdded because the reply can arrive after the fragment is
        // detached, when getResources and getActivity can no longer be used.
        if (this.fragment.isAdded()) {
            // Both 400 ms decelerating alpha animations run on every response that reaches here,
            // successful or not. fetchingDtataLayout fades from opaque to invisible and
            // mPerentLayout from invisible to opaque. Each view's visibility is changed right
            // after its animation is attached.
            AnimationSet set = new AnimationSet(false);
            Animation animation = new AlphaAnimation(1.0f, 0.0f);
            animation.setInterpolator(new DecelerateInterpolator());
            animation.setDuration(400);
            set.addAnimation(animation);
            this.fragment.fetchingDtataLayout.setAnimation(set);
            this.fragment.fetchingDtataLayout.setVisibility(View.GONE);
            set = new AnimationSet(false);
            animation = new AlphaAnimation(0.0f, 1.0f);
            animation.setInterpolator(new DecelerateInterpolator());
            animation.setDuration(400);
            set.addAnimation(animation);
            this.fragment.mPerentLayout.setAnimation(set);
            this.fragment.mPerentLayout.setVisibility(View.VISIBLE);
            // Covers a non-2xx status, a missing body and a body flagged as error. Only a
            // non-empty server message is shown and copied into photosMessage and jobsMessage;
            // otherwise the profile layout stays visible with no message.
            if (!response.isSuccessful() || response.body() == null || response.body().isError()) {
                try {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        this.fragment.showToast(response.body().getMessage());
                        this.fragment.photosMessage = response.body().getMessage();
                        this.fragment.jobsMessage = response.body().getMessage();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (response.isSuccessful() && !response.body().isError()) {
                this.fragment.mUserNameTextView.setText(response.body().getUserDetails().getUserName());
                this.fragment.mAddressTextView.setText(response.body().getUserDetails().getUserAddress());
                this.fragment.mAboutTextView.setupSpoiler();
                this.fragment.mAboutTextView.setSpoilerColor(this.fragment.getActivity().getResources().getColor(R.color.colorPrimary));
                this.fragment.mAboutTextView.setText(response.body().getUserDetails().getUserBio());
                // videoUrl must be set before LoadBlurredAvatarTask is started below, since the
                // task reads the URL from the fragment when it runs.
                this.fragment.videoUrl = response.body().getUserDetails().getUserPictureUrl();
                if (this.fragment.newsStocks.size() == 0) {
                    PublicProfileFragment publicProfileFragment = this.fragment;
                    publicProfileFragment.photosMessage = publicProfileFragment.getResources().getString(R.string.user_no_media_uploaded);
                }
                if (this.fragment.mediaForJobs.size() == 0) {
                    PublicProfileFragment publicProfileFragment = this.fragment;
                    publicProfileFragment.jobsMessage = publicProfileFragment.getResources().getString(R.string.user_no_job_uploaded);
                }
                this.fragment.newsStocks = response.body().getNewsStockUploads();
                this.fragment.mediaForJobs = response.body().getTaskMediaUploads();
                new LoadBlurredAvatarTask(fragment).execute();

                // Concatenating with an empty string turns the numeric counts into text for
                // setText.
                this.fragment.mNewsStockCount.setText("" + response.body().getNewsStockCount());
                this.fragment.mTaskCount.setText("" + response.body().getTaskMediaCount());
                this.fragment.reportUserId = String.valueOf(response.body().getUserDetails().getUserId());
                PublicProfileFragment.showFeedback(this.fragment, response.body().getUserDetails().getUserFeedbackBO());
                // showingPhotos picks which list, photos or jobs, is displayed once the new data
                // is in place.
                if (this.fragment.showingPhotos) {
                    this.fragment.showPhotos();
                } else {
                    this.fragment.showJobs();
                }
                // Titles get a plural suffix only above one item. With 2 uploads the title is the
                // upload string followed by (S); with 0 or 1 it is the plain string.
                if (this.fragment.newsStocks.size() > 1) {
                    this.fragment.tvPhotoesTitle.setText(this.fragment.getActivity().getResources().getString(R.string.upload).concat("(S)"));
                } else {
                    this.fragment.tvPhotoesTitle.setText(this.fragment.getActivity().getResources().getString(R.string.upload));
                }
                if (this.fragment.mediaForJobs.size() > 1) {
                    this.fragment.tvJobSTitle.setText(this.fragment.getActivity().getResources().getString(R.string.job).concat("(S)"));
                } else {
                    this.fragment.tvJobSTitle.setText(this.fragment.getActivity().getResources().getString(R.string.job));
                }
                this.fragment.newStockAdapter.setStocks(this.fragment.newsStocks);
                this.fragment.profileJobsAdapter.setJobs(this.fragment.mediaForJobs);
            } else if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                this.fragment.showToast(response.body().getMessage());
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<PublicProfileWSResponse> call, Throwable t) {
        // On a transport failure the profile layout is hidden again, and the loading layout is
        // reused to show the generic error message.
        if (this.fragment.isAdded()) {
            this.fragment.mPerentLayout.setVisibility(View.GONE);
            this.fragment.fetchingDtataLayout.setVisibility(View.VISIBLE);
            Log.e("ERROR:", "Error" + t.getMessage());
            this.fragment.tvDataMessage.setText(this.fragment.getResources().getString(R.string.error_message));
        }
    }
}
