/*
 * Keeps the image, the video hint icon, the card and the title views of one row_gallery item for
 * MyPurchasedNewStockAdapter. The constructor fills all four @Bind fields from itemView through
 * ButterKnife, so they are ready before the first bind.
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

class MyPurchasedNewStockAdapter$SearchGalleryHolder extends RecyclerView.ViewHolder {
  @Bind(value = R.id.gallery_image_view) ImageView mImageView;

  @Bind(R.id.video_hint_view) ImageView mVideoHindImage;

  @Bind(R.id.card_view) CardView card_view;

  @Bind(R.id.tvTitle) TextView tvTitle;

  public MyPurchasedNewStockAdapter$SearchGalleryHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }}
