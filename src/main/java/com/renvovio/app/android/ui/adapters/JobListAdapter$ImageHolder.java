/*
 * Keeps the title, type and date TextViews of one job row so JobListAdapter can set their text
 * without searching the row each time; the constructor fills the three @Bind fields from itemView
 * through ButterKnife.
 */
package com.renvovio.app.android.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renvovio.app.android.R;

class JobListAdapter$ImageHolder extends RecyclerView.ViewHolder {
  @Bind(value = R.id.task_title_text_view) TextView mTitleTextView;

  @Bind(R.id.task_type_text_view) TextView mTaskTypeTextView;

  @Bind(R.id.task_date_text_view) TextView mTaskDateTextView;

  public JobListAdapter$ImageHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }}
