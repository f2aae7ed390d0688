/*
 * Shows NewsStocksPurchased refund requests as gallery rows. Each row has the first media item's
 * image, the news stock title, an overlay and an icon for the refund status. onBindViewHolder
 * reads everything from the purchase at the row position and attaches a RefundRequestClickListener
 * that carries the adapter, the position and the purchase; subclasses supply onItemClick.
 * setPurchases swaps in the given list reference and redraws every row.
 */
package com.renvovio.app.android.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.NewsStocksPurchased;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.MediaFileUtils;

import java.util.List;

public abstract class RefundRequestAdapter extends RecyclerView.Adapter {

    private List<NewsStocksPurchased> purchases;
    private LayoutInflater inflater;
    private Context context;

    public RefundRequestAdapter(Context context, List<NewsStocksPurchased> purchases) {
        this.purchases = purchases;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Keeps the caller's list object itself, so any later change to it needs another notify call.
     */
    public final void setPurchases(List<NewsStocksPurchased> purchases) {
        this.purchases = purchases;
        this.notifyDataSetChanged();
    }

    public final List<NewsStocksPurchased> getPurchases() {
        return purchases;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_gallery, parent, false);
        return new RefundRequestAdapter$RefundRequestHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final RefundRequestAdapter$RefundRequestHolder purchasesHolder = (RefundRequestAdapter$RefundRequestHolder) holder;
        final NewsStocksPurchased newsStocksPurchased = purchases.get(position);

        // Same sizing as the other gallery rows: width half of CommonUtils.screenWidth, height from half to one
        // and a half times it.
        purchasesHolder.mImageView.setMinimumWidth(CommonUtils.screenWidth / 2);
        purchasesHolder.mImageView.setMaxWidth(CommonUtils.screenWidth / 2);
        purchasesHolder.mImageView.setMinimumHeight(CommonUtils.screenWidth / 2);
        purchasesHolder.mImageView.setMaxHeight((CommonUtils.screenWidth * 3) / 2);
        // The row_gallery layout is also used by ProfileJobsAdapter, which hides the title. Here
        // the status icon, title and overlay are set visible on every bind.
        purchasesHolder.mFavoriteItem.setVisibility(View.VISIBLE);
        purchasesHolder.tvTitle.setVisibility(View.VISIBLE);
        purchasesHolder.ivOverlay.setVisibility(View.VISIBLE);

        // status icon for the refund request
        if (newsStocksPurchased.getRefundStatus().equalsIgnoreCase("INITIATED")) {
            purchasesHolder.mFavoriteItem.setImageResource(R.drawable.icn_inprocess);
        } else if (newsStocksPurchased.getRefundStatus().equalsIgnoreCase("APPROVED")) {
            purchasesHolder.mFavoriteItem.setImageResource(R.drawable.icn_accepted);
        } else if (newsStocksPurchased.getRefundStatus().equalsIgnoreCase("REJECTED")) {
            purchasesHolder.mFavoriteItem.setImageResource(R.drawable.icn_rejected);
        }

        // A null title leaves the view's previous text in place.
        if (newsStocksPurchased.getNewsStock().getNewsStockTitle() != null) {
            purchasesHolder.tvTitle.setText(newsStocksPurchased.getNewsStock().getNewsStockTitle());
        }
        String mediaUrl;
        // Only the first media item is used, so getMedia must return at least one entry. A
        // non-empty video thumbnail URL wins over the preview URL and turns on the play hint;
        // otherwise the hint is turned off.
        if (!TextUtils.isEmpty(newsStocksPurchased.getNewsStock().getMedia().get(0).getS3MediaVideoThumbnailPresigned())) {
            mediaUrl = newsStocksPurchased.getNewsStock().getMedia().get(0).getS3MediaVideoThumbnailPresigned();
            purchasesHolder.mVideoHindImage.setVisibility(View.VISIBLE);
        } else {
            mediaUrl = newsStocksPurchased.getNewsStock().getMedia().get(0).getS3MediaPreviewPreSigned();
            purchasesHolder.mVideoHindImage.setVisibility(View.GONE);
        }
        MediaFileUtils.loadImage(purchasesHolder.itemView.getContext(), mediaUrl, purchasesHolder.mImageView);
        // The listener receives the purchase object along with the position, so it does not need
        // to look the item up again.
        purchasesHolder.mImageView.setOnClickListener(new RefundRequestClickListener(this, position, newsStocksPurchased));
        purchasesHolder.card_view.setAnimation(AnimationUtils.loadAnimation(context, R.anim.list_item_animation));
    }

    @Override
    public int getItemCount() {
        return purchases.size();
    }

    /**
     * Subclass hook for a tap on a row's image, tied to the position that was bound.
     */
    public abstract void onItemClick(int position);
}
