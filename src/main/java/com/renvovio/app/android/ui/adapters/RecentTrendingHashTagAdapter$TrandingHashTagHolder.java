/*
 * Holder for one hashtag row with a title view and a count view, which ButterKnife.bind fills in
 * the constructor from the given row view.
 */
package com.renvovio.app.android.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renvovio.app.android.R;

class RecentTrendingHashTagAdapter$TrandingHashTagHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.about_text_view) TextView mTitleTextView;
    @Bind(R.id.desc_text_view) TextView mDescTextView;

    public RecentTrendingHashTagAdapter$TrandingHashTagHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
