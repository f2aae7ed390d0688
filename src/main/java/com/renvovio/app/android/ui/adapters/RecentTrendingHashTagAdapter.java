/*
 * Lists UserHashTag entries in row_settings rows, showing each tag with a single leading hash mark
 * and, when positive, its count. The list given to the constructor is held as is and read directly
 * for the size and for each bind. Any change to that list therefore has to be followed by a notify
 * call from outside.
 */
package com.renvovio.app.android.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.UserHashTag;

import java.util.List;

public final class RecentTrendingHashTagAdapter extends RecyclerView.Adapter {

    private List<UserHashTag> hashTags;

    public RecentTrendingHashTagAdapter(List<UserHashTag> hashTags) {
        this.hashTags = hashTags;
    }

    @Override
    public final int getItemCount() {
        return hashTags.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent but without attaching, so RecyclerView can add the row itself.
        return new RecentTrendingHashTagAdapter$TrandingHashTagHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_settings, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final RecentTrendingHashTagAdapter$TrandingHashTagHolder tagHolder = (RecentTrendingHashTagAdapter$TrandingHashTagHolder) holder;
        // Resets all-caps on every bind, so the tag keeps its own letter case.
        tagHolder.mTitleTextView.setAllCaps(false);
        // The hash mark is added only when missing, and all spaces are removed: "my tag" and "#my
        // tag" both become "#mytag". charAt(0) needs a non-empty tag.
        if (hashTags.get(position).getHashTag().charAt(0) == '#') {
            tagHolder.mTitleTextView.setText(hashTags.get(position).getHashTag().replace(" ", ""));
        } else
            tagHolder.mTitleTextView.setText("#" + hashTags.get(position).getHashTag().replace(" ", ""));

        // The count view is shown for a positive count and hidden otherwise, so a recycled row
        // never keeps showing an earlier count when the current count is zero.
        if (hashTags.get(position).getHashTagCount() > 0) {
            tagHolder.mDescTextView.setText(String.valueOf(hashTags.get(position).getHashTagCount()));
            tagHolder.mDescTextView.setVisibility(View.VISIBLE);
        } else {
            tagHolder.mDescTextView.setVisibility(View.GONE);
        }
    }
}
