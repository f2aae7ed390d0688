/*
 * Keeps the location text and the clickable ll_main container of one item_location row; the
 * constructor binds both @Bind fields from itemView through ButterKnife.
 */
package com.renvovio.app.android.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renvovio.app.android.R;

class LocationAdapter$LocationHolder extends RecyclerView.ViewHolder {
  @Bind(value = R.id.tvLocation) TextView tvLocation;

  @Bind(R.id.ll_main) LinearLayout ll_main;

  public LocationAdapter$LocationHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }}
