/*
 * Holder for one refund request row that keeps the card, the image, the video hint, the status
 * icon, the title and the overlay. They are filled by ButterKnife.bind in the constructor from the
 * row view, which must contain all six ids.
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

class RefundRequestAdapter$RefundRequestHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.card_view) CardView card_view;
    @Bind(R.id.gallery_image_view) ImageView mImageView;
    @Bind(R.id.video_hint_view) ImageView mVideoHindImage;
    @Bind(R.id.favorite_item) ImageView mFavoriteItem;
    @Bind(R.id.tvTitle) TextView tvTitle;
    @Bind(R.id.ivOverlay) ImageView ivOverlay;


    public RefundRequestAdapter$RefundRequestHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
