/*
 * Shows one media item of a news stock inside a pager. onViewCreated reads the news stock and the
 * item's position from the fragment arguments. It sets the favourite star from the user's like
 * state and hides the star from the news stock's creator. It then loads that item's video
 * thumbnail, or else its preview image, into ivImage. The bound views are filled by
 * FeedMediaPagerFragment$$ViewBinder, and pref is injected.
 */
package com.renvovio.app.android.ui.start.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.Media;
import com.renvovio.app.android.datalayer.model.NewsStock;
import com.renvovio.app.android.datalayer.model.UserDetails;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.MediaFileUtils;

import javax.inject.Inject;

public class FeedMediaPagerFragment extends BaseFragment {

    @Bind(R.id.ivImage)
    ImageView ivImage;

    @Bind(R.id.ivOverlay)
    ImageView ivOverlay;

    @Bind(R.id.ivVideoDuration)
    TextView ivVideoDuration;

    @Bind(R.id.ivFavorite)
    ImageView ivFavorite;

    @Bind(R.id.flMain)
    FrameLayout flMain;

    @Inject
    Pref pref;

    private UserDetails userDetails;

    private NewsStock newsStock;
    private int position;

    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_newstock_media_pager;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        userDetails = AppUtils.getUserDetails(pref);

        // The arguments must hold a NewsStock parcelable under "NewsStock". A missing "position"
        // reads as 0, which selects the first media item.
        newsStock = getArguments().getParcelable("NewsStock");
        position = getArguments().getInt("position");


        if (newsStock.getUserLikeBO().getNewsStockFavourite())
            ivFavorite.setImageResource(R.drawable.favorite_star_checked_blue);
        else
            ivFavorite.setImageResource(R.drawable.favorite_star);

        // Visibility is set back to visible first, so the star shows for everyone except the
        // creator.
        ivFavorite.setVisibility(View.VISIBLE);
        // The creator of a news stock cannot favourite it.
        if (userDetails.getUserId() == newsStock.getNewsStockCreatedBy().getNewsStockCreatedByUserId())
            ivFavorite.setVisibility(View.GONE);

        // Prefer the video thumbnail, fall back to the preview image.
        String mediaUrl = !TextUtils.isEmpty(newsStock.getMedia().get(position).getS3MediaVideoThumbnailPresigned()) ? newsStock.getMedia().get(position).getS3MediaVideoThumbnailPresigned() : newsStock.getMedia().get(position).getS3MediaPreviewPreSigned();
        // position must be a valid index into getMedia(). For example, an item whose video
        // thumbnail URL is empty or null falls back to its preview URL.
        MediaFileUtils.loadImage(getActivity(), mediaUrl, ivImage);
    }

    @OnClick({R.id.ivOverlay, R.id.ivFavorite})
    public void onClick(View view) {
        view.getId();
    }

}
