package com.renvovio.app.android.ui.start.search;

import android.text.TextUtils;
import android.util.Log;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.PublicProfileWSResponse;

/**
 * Handles the public-profile fetch; both callbacks do nothing once the fragment is no longer
 * added, so views and resources are never touched after detach.
 */
final class PublicProfileResponseCallback implements retrofit2.j<PublicProfileWSResponse> {
    private PublicProfileFragment fragment;

    PublicProfileResponseCallback(PublicProfileFragment publicProfileFragment) {
        this.fragment = publicProfileFragment;
    }

    @Override
    public void a(retrofit2.av<PublicProfileWSResponse> response) {
        if (this.fragment.isAdded()) {
            // Fades the loading panel out and the profile content in, each over 400 ms, before the
            // result is inspected, so the content shows even when the call failed.
            AnimationSet set = new AnimationSet(false);
            Animation animation = new AlphaAnimation(1.0f, 0.0f);
            animation.setInterpolator(new DecelerateInterpolator());
            animation.setDuration(400);
            set.addAnimation(animation);
            this.fragment.fetchingDtataLayout.setAnimation(set);
            // 8 and 0 are the View.GONE and View.VISIBLE constants.
            this.fragment.fetchingDtataLayout.setVisibility(8);
            set = new AnimationSet(false);
            animation = new AlphaAnimation(0.0f, 1.0f);
            animation.setInterpolator(new DecelerateInterpolator());
            animation.setDuration(400);
            set.addAnimation(animation);
            this.fragment.mPerentLayout.setAnimation(set);
            this.fragment.mPerentLayout.setVisibility(0);
            // A failed status or an error body takes this branch; the message is shown and also
            // kept as the empty text for both the photos and the jobs lists.
            if (!response.c() || response.d().isError()) {
                try {
                    if (response.d() != null && !TextUtils.isEmpty(response.d().getMessage())) {
                        this.fragment.showToast(response.d().getMessage());
                        this.fragment.photosMessage = response.d().getMessage();
                        this.fragment.jobsMessage = response.d().getMessage();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (response.c() && !response.d().isError()) {
                this.fragment.mUserNameTextView.setText(response.d().getUserDetails().getUserName());
                this.fragment.mAddressTextView.setText(response.d().getUserDetails().getUserAddress());
                this.fragment.mAboutTextView.a();
                this.fragment.mAboutTextView.a(this.fragment.getActivity().getResources().getColor(R.color.colorPrimary));
                this.fragment.mAboutTextView.setText(response.d().getUserDetails().getUserBio());
                this.fragment.videoUrl = response.d().getUserDetails().getUserPictureUrl();
                // These checks read the lists as they were before this response, so the "no
                // uploads" text is chosen from the old contents, not the new ones.
                if (this.fragment.newsStocks.size() == 0) {
                    PublicProfileFragment publicProfileFragment = this.fragment;
                    publicProfileFragment.photosMessage = publicProfileFragment.getResources().getString(R.string.user_no_media_uploaded);
                }
                if (this.fragment.mediaForJobs.size() == 0) {
                    PublicProfileFragment publicProfileFragment = this.fragment;
                    publicProfileFragment.jobsMessage = publicProfileFragment.getResources().getString(R.string.user_no_job_uploaded);
                }
                // The lists are replaced by the response's lists; the size checks and adapters
                // below read these new references.
                this.fragment.newsStocks = response.d().getNewsStockUploads();
                this.fragment.mediaForJobs = response.d().getTaskMediaUploads();
                // The avatar task reads videoUrl, so it must start after videoUrl is set above.
                new LoadBlurredAvatarTask(fragment).execute();

                this.fragment.mNewsStockCount.setText("" + response.d().getNewsStockCount());
                this.fragment.mTaskCount.setText("" + response.d().getTaskMediaCount());
                this.fragment.reportUserId = String.valueOf(response.d().getUserDetails().getUserId());
                this.fragment.loadRatings(response.d().getUserDetails().getUserFeedbackBO());
                // Redraws whichever tab is open, so a refresh keeps the user on the same tab.
                if (this.fragment.showingPhotos) {
                    this.fragment.showPhotos();
                } else {
                    this.fragment.showJobs();
                }
                // The "(S)" suffix is added only for more than one item; zero and one both use the
                // bare title.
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
                this.fragment.profileJobsAdapter.setItems(this.fragment.mediaForJobs);
            } else if (response.d() != null && !TextUtils.isEmpty(response.d().getMessage())) {
                this.fragment.showToast(response.d().getMessage());
            }
        }
    }

    @Override
    public void a(Throwable t) {
        if (this.fragment.isAdded()) {
            this.fragment.mPerentLayout.setVisibility(8);
            this.fragment.fetchingDtataLayout.setVisibility(0);
            Log.e("ERROR:", "Error" + t.getMessage());
            this.fragment.tvDataMessage.setText(this.fragment.getResources().getString(R.string.error_message));
        }
    }
}
