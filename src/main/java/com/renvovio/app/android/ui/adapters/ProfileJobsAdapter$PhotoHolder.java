/*
 * Row holder for the jobs gallery that keeps the card, the image, the video hint icon and the
 * title of one row. Its constructor fills them by calling ButterKnife.bind on the row view.
 */
package com.renvovio.app.android.ui.adapters;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renvovio.app.android.R;

class ProfileJobsAdapter$PhotoHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.card_view) CardView card_view;
    @Bind(R.id.gallery_image_view) ImageView mImageView;
    @Bind(R.id.video_hint_view) ImageView mVideoHindImage;
    @Bind(R.id.tvTitle) TextView tvTitle;

    public ProfileJobsAdapter$PhotoHolder(View itemView) {
        super(itemView);
        // The fields stay null until this call, so the view must already be inflated from a layout
        // that contains all four ids.
        ButterKnife.bind(this, itemView);
    }
}
