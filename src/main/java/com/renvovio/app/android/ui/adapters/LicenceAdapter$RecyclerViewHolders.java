/*
 * Holds the views of one licence card and turns a tap on the card into a
 * LicenceAdapter.onItemClick call.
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

public class LicenceAdapter$RecyclerViewHolders extends RecyclerView.ViewHolder implements View.OnClickListener {
  @Bind(value = R.id.licence_name) public TextView licenceName;

  @Bind(R.id.licence_photo) public ImageView licenceImage;

  private LicenceAdapter adapter;

  @Bind(R.id.card_view) CardView card_view;

  public LicenceAdapter$RecyclerViewHolders(LicenceAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
    ButterKnife.bind(this, itemView);
    // Listening on the item root means a tap anywhere on the card reaches onClick.
    itemView.setOnClickListener(this);
  }

  @Override
  public void onClick(View view) {
    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row is no longer in the
    // adapter, and that value is passed on unchanged.
    adapter.onItemClick(getAdapterPosition());
  }
}
