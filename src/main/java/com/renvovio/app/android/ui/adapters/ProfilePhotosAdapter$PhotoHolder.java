/*
 * Declares the card, image, video hint and title fields of a ProfilePhotosAdapter photo row under
 * the same ids that its binder fills. Its only constructor passes null to the superclass and binds
 * nothing itself.
 */
package com.renvovio.app.android.ui.adapters;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.renvovio.app.android.R;

class ProfilePhotosAdapter$PhotoHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.card_view) CardView card_view;
    @Bind(R.id.gallery_image_view) ImageView mImageView;
    @Bind(R.id.video_hint_view) ImageView mVideoHindImage;
    @Bind(R.id.tvTitle) TextView tvTitle;

    protected ProfilePhotosAdapter$PhotoHolder() {
        super(null);
    }
}
