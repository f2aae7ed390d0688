/*
 * Declares an abstract RecyclerView adapter whose rows are SearchGalleryHolder items, each with a
 * location, a title, a media pager, three icons and an indicator container. Creating rows, binding
 * them and counting them are left to subclasses. The class itself has no fields.
 */
package com.renvovio.app.android.ui.adapters;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvovio.app.android.R;

public abstract class SearchNewStockAdapterNew extends RecyclerView.Adapter<SearchNewStockAdapterNew.SearchGalleryHolder> {

    public SearchNewStockAdapterNew() {
    }

    @OnClick({R.id.ivLike, R.id.ivShare, R.id.ivExtra})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLike:
                break;
            case R.id.ivShare:
                break;
            case R.id.ivExtra:
                break;
        }
    }

    /**
     * Not static, so each holder is tied to an enclosing adapter instance. Its constructor binds
     * all seven annotated views from the given row view at once, so they are ready before any
     * binding takes place.
     */
    class SearchGalleryHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tvLocation)
        TextView tvLocation;

        @Bind(R.id.tvTitle)
        TextView tvTitle;

        @Bind(R.id.viewPagerMedia)
        ViewPager viewPagerMedia;


        @Bind(R.id.ivLike)
        ImageView ivLike;

        @Bind(R.id.ivShare)
        ImageView ivShare;

        @Bind(R.id.ivExtra)
        ImageView ivExtra;

        @Bind(R.id.indicator_container)
        LinearLayout mIndicatorLayout;

        protected SearchGalleryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
