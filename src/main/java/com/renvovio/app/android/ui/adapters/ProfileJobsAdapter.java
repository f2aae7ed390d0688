/*
 * Shows a list of MediaForJob items as gallery rows and leaves the tap action to subclasses
 * through onItemClick. onCreateViewHolder inflates row_gallery into a
 * ProfileJobsAdapter$PhotoHolder. onBindViewHolder sizes the image, picks either the video
 * thumbnail or the preview URL, loads it, and attaches a click listener that carries the row
 * position. setJobs replaces the contents of the list object in place, so the list given to the
 * constructor and the one returned by getJobs remain the same instance.
 */
package com.renvovio.app.android.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.MediaForJob;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.MediaFileUtils;

import java.util.List;

public abstract class ProfileJobsAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference and changed in place by setJobs, so the caller's list changes with it.
     */
    private List<MediaForJob> jobs;
    private LayoutInflater inflater;
    private Context context;

    public ProfileJobsAdapter(Context context, List<MediaForJob> jobs) {
        this.jobs = jobs;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * The argument must be a different list object from the held one, because clear runs before
     * addAll; every row is then redrawn.
     */
    public final void setJobs(List<MediaForJob> jobs) {
        this.jobs.clear();
        this.jobs.addAll(jobs);
        this.notifyDataSetChanged();
    }

    public final List<MediaForJob> getJobs() {
        return jobs;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_gallery, parent, false);
        return new ProfileJobsAdapter$PhotoHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ProfileJobsAdapter$PhotoHolder jobPhotoHolder = (ProfileJobsAdapter$PhotoHolder) holder;
        MediaForJob mediaForJob = jobs.get(position);
        // Width is pinned to half of CommonUtils.screenWidth and height may range from half to one and a half
        // times it, so with 720 the image is 360 wide and 360 to 1080 tall.
        jobPhotoHolder.mImageView.setMinimumWidth(CommonUtils.screenWidth / 2);
        jobPhotoHolder.mImageView.setMaxWidth(CommonUtils.screenWidth / 2);
        jobPhotoHolder.mImageView.setMinimumHeight(CommonUtils.screenWidth / 2);
        jobPhotoHolder.mImageView.setMaxHeight((CommonUtils.screenWidth * 3) / 2);

        // The title is hidden on every bind, so a recycled row never shows title text in this
        // adapter.
        jobPhotoHolder.tvTitle.setVisibility(View.GONE);
        String mediaUrl;
        // A non-empty video thumbnail URL marks the item as a video: the thumbnail is loaded and
        // the play hint is shown. Otherwise the preview URL is loaded and the hint is hidden. Both
        // branches set the hint's visibility, so a recycled row is always reset.
        if (!TextUtils.isEmpty(mediaForJob.getS3MediaVideoThumbnailPresigned())) {
            mediaUrl = jobs.get(position).getS3MediaVideoThumbnailPresigned();
            jobPhotoHolder.mVideoHindImage.setVisibility(View.VISIBLE);
        } else {
            mediaUrl = jobs.get(position).getS3MediaPreviewPreSigned();
            jobPhotoHolder.mVideoHindImage.setVisibility(View.GONE);
        }
        MediaFileUtils.loadImage(jobPhotoHolder.itemView.getContext(),
                mediaUrl,
                jobPhotoHolder.mImageView);
        // A new listener is set on each bind, so the position it holds matches the row currently
        // shown.
        jobPhotoHolder.mImageView.setOnClickListener(new ProfileJobsClickListener(this, position));
        // Attaches list_item_animation to the card each time a row is bound.
        jobPhotoHolder.card_view.setAnimation(AnimationUtils.loadAnimation(context, R.anim.list_item_animation));
    }

    @Override
    public int getItemCount() {
        return jobs.size();
    }

    /**
     * Subclass hook for a tap. The listener built in onBindViewHolder receives this adapter and
     * the bound position.
     */
    public abstract void onItemClick(int position);
}
