/*
 * Shows purchased news stocks as row_gallery cards, each with a title, an image and a video hint
 * icon, and subclasses act on taps through onPurchaseClicked. onBindViewHolder sizes the image
 * from CommonUtils.screenWidth and takes the picture URL from the stock's first Media. It hands
 * loading to MediaFileUtils and sets a click listener and list_item_animation. setPurchases swaps
 * the list and rebinds every row.
 */
package com.renvovio.app.android.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.Media;
import com.renvovio.app.android.datalayer.model.NewsStocksPurchased;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.MediaFileUtils;

import java.util.List;

public abstract class MyPurchasedNewStockAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private List<NewsStocksPurchased> purchases;
    private Context context;

    public MyPurchasedNewStockAdapter(Context context, List<NewsStocksPurchased> purchases) {
        this.purchases = purchases;
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public final void setPurchases(List<NewsStocksPurchased> purchases) {
        this.purchases = purchases;
        notifyDataSetChanged();
    }

    public final List<NewsStocksPurchased> getPurchases() {
        return purchases;
    }

    @Override
    public int getItemCount() {
        return purchases.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyPurchasedNewStockAdapter$SearchGalleryHolder imageHolder = (MyPurchasedNewStockAdapter$SearchGalleryHolder) holder;
        NewsStocksPurchased purchased = purchases.get(position);
        // Width is fixed to half of CommonUtils.screenWidth, while height may grow to three halves of it; 400
        // gives 200 wide and up to 600 tall.
        imageHolder.mImageView.setMinimumWidth(CommonUtils.screenWidth / 2);
        imageHolder.mImageView.setMaxWidth(CommonUtils.screenWidth / 2);
        imageHolder.mImageView.setMinimumHeight(CommonUtils.screenWidth / 2);
        imageHolder.mImageView.setMaxHeight(CommonUtils.screenWidth * 3 / 2);
        imageHolder.tvTitle.setVisibility(View.VISIBLE);
        // url stays null if the stock, its media list or its first Media is missing, because the
        // resulting exception is caught below. loadImage is still called with that null.
        String url = null;
        try{

            if (purchased.getNewsStock().getNewsStockTitle() != null)
                imageHolder.tvTitle.setText(purchased.getNewsStock().getNewsStockTitle());
            // Prefer the video thumbnail; fall back to the preview image
            url = ((Media) purchased.getNewsStock().getMedia().get(0)).getS3MediaVideoThumbnailPresigned();
            // TextUtils.isEmpty treats both null and "" as empty, so either case shows the preview
            // and hides the hint icon.
            if (!TextUtils.isEmpty(url)) {
                imageHolder.mVideoHindImage.setVisibility(View.VISIBLE);
            } else {
                url = ((Media) purchased.getNewsStock().getMedia().get(0)).getS3MediaPreviewPreSigned();
                imageHolder.mVideoHindImage.setVisibility(View.GONE);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        MediaFileUtils.loadImage(imageHolder.itemView.getContext(), url, imageHolder.mImageView);
        // The listener gets this adapter, the position and the purchase of this bind, and it
        // replaces any listener left from the row's earlier binding.
        imageHolder.mImageView.setOnClickListener(new PurchasedStockClickListener(this, position, purchased));
        // The animation is loaded anew for every bind, so each bound card plays its own instance.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.list_item_animation);
        imageHolder.card_view.setAnimation(animation);
    }

    public abstract void onPurchaseClicked(int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyPurchasedNewStockAdapter$SearchGalleryHolder holder = new MyPurchasedNewStockAdapter$SearchGalleryHolder(inflater.inflate(R.layout.row_gallery, parent, false));
        return holder;
    }

}
