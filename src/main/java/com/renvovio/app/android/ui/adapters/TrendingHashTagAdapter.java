/*
 * Lists trends as hashtag rows, reusing the settings row layout. Each bind writes the trend name
 * with its spaces removed and a leading # added when one is missing. The tweet volume is shown
 * only when it is positive.
 */
package com.renvovio.app.android.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.Trend;

import java.util.List;

public final class TrendingHashTagAdapter extends RecyclerView.Adapter {

    private List<Trend> trends;

    public TrendingHashTagAdapter(List<Trend> trends) {
        this.trends = trends;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.row_settings, parent, false);
        return new TrandingHashTagHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TrandingHashTagHolder trendingHolder = (TrandingHashTagHolder) holder;
        // All-caps is switched off for each row, so names appear in their own letter case.
        trendingHolder.mTitleTextView.setAllCaps(false);
        // Only the first character is tested, and this happens before spaces are removed. "Big
        // Game" and "#Big Game" both become "#BigGame", while " #tag" starts with a space and
        // becomes "##tag". An empty name fails at charAt(0).
        if(trends.get(position).getName().charAt(0)=='#'){
            trendingHolder.mTitleTextView.setText(trends.get(position).getName().replace(" ", ""));
        }else {
            trendingHolder.mTitleTextView.setText("#" +
                trends.get(position).getName().replace(" ", ""));
        }

        // The count shows only when above zero. Otherwise the view is hidden, so a recycled row
        // does not keep an earlier trend's count.
        if (trends.get(position).getTweetVolume() > 0) {
            // The volume is shown as a plain number, so 1500 appears as "1500" with no separators.
            trendingHolder.mDescTextView.setText(trends.get(position).getTweetVolume() + "");
            trendingHolder.mDescTextView.setVisibility(View.VISIBLE);
        } else {
            trendingHolder.mDescTextView.setVisibility(View.GONE);
        }
    }



    @Override
    public final int getItemCount() {
        return trends.size();
    }

    /**
     * Binds both text views when constructed, so they are ready before onBindViewHolder uses them.
     */
    static class TrandingHashTagHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.about_text_view)
        TextView mTitleTextView;

        @Bind(R.id.desc_text_view)
        TextView mDescTextView;

        public TrandingHashTagHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
