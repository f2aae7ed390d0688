/*
 * Shows a list of NewsStock items as gallery cards, one SearchGalleryHolder per item, each
 * inflated from row_gallery. onBindViewHolder fills a card from its stock: the title, image and
 * video counts, a cover taken from the first media item, an availability label on the cart and
 * favourite screens, and either a restricted or a full image for violent stock. The 18+ check uses
 * userStats and userDetails, which are read once in the constructor, and falls back to a stored
 * preference when either is missing. Subclasses implement onStockClick, and setStocks,
 * markNotViolent and removeStock change the list and then notify the view.
 */
package com.renvovio.app.android.ui.adapters;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.Media;
import com.renvovio.app.android.datalayer.model.NewsStock;
import com.renvovio.app.android.datalayer.model.UserDetails;
import com.renvovio.app.android.datalayer.model.UserStatsWSResponse;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.Constants;
import com.renvovio.app.android.utils.MediaFileUtils;

import java.util.List;

public abstract class NewStockAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared with callers: setStocks stores the given list and getStocks hands back the same one,
     * so changes made outside are not shown until a notify call.
     */
    List<NewsStock> stocks;
    private LayoutInflater inflater;
    private Context context;
    private Pref pref;
    /**
     * Compared case-insensitively with the CART and FAVOURITE names to decide whether the
     * availability label is updated.
     */
    private String screenName;
    /**
     * Read from pref only in the constructor, so later changes to the stored stats are not seen by
     * this adapter.
     */
    private UserStatsWSResponse userStats;
    private UserDetails userDetails;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every item uses the same layout, so viewType is ignored.
        View view = inflater.inflate(R.layout.row_gallery, parent, false);
        return new SearchGalleryHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final SearchGalleryHolder searchGalleryHolder = (SearchGalleryHolder) holder;


        String imageUrl;


        final NewsStock stock = stocks.get(position);


        // Width is fixed to half of CommonUtils.screenWidth, while height may range from one half to three
        // halves of it, so with a value of 1080 a card is 540 wide and 540 to 1620 tall.
        searchGalleryHolder.mImageView.setMinimumWidth(CommonUtils.screenWidth / 2);
        searchGalleryHolder.mImageView.setMaxWidth(CommonUtils.screenWidth / 2);

        searchGalleryHolder.mImageView.setMinimumHeight(CommonUtils.screenWidth / 2);
        searchGalleryHolder.mImageView.setMaxHeight(CommonUtils.screenWidth * 3 / 2);


        searchGalleryHolder.tvTitle.setVisibility(View.VISIBLE);

        searchGalleryHolder.tvTitle.setText(stock.getNewsStockTitle());


        // A media item counts as a video when it has a non-empty video thumbnail and as an image
        // otherwise, so three items with one thumbnail give 2 images and 1 video.
        int imageCount = 0;
        int videoCount = 0;
        for (Media media : stock.getMedia()
                ) {
            if (TextUtils.isEmpty(media.getS3MediaVideoThumbnailPresigned())) {
                imageCount++;
            } else {
                videoCount++;
            }
        }

        // A zero count hides its badge instead of showing 0.
        if (imageCount > 0) {
            searchGalleryHolder.tvImageCount.setVisibility(View.VISIBLE);
            searchGalleryHolder.tvImageCount.setText(String.valueOf(imageCount));
        } else {
            searchGalleryHolder.tvImageCount.setVisibility(View.GONE);
        }


        if (videoCount > 0) {
            searchGalleryHolder.tvVideoCount.setVisibility(View.VISIBLE);
            searchGalleryHolder.tvVideoCount.setText(String.valueOf(videoCount));
        } else {
            searchGalleryHolder.tvVideoCount.setVisibility(View.GONE);
        }


        // With no media there is no cover: imageUrl stays null and the label is hidden.
        if (stock.getMedia().size() > 0) {
            try {
                // The cover comes from the first media item: its video thumbnail if set, else its
                // preview URL. Any exception while reading it leaves imageUrl null.
                if (!TextUtils.isEmpty(stock.getMedia().get(0).getS3MediaVideoThumbnailPresigned())) {

                    imageUrl = stock.getMedia().get(0).getS3MediaVideoThumbnailPresigned();
                } else {
                    imageUrl = stock.getMedia().get(0).getS3MediaPreviewPreSigned();
                }
            } catch (Exception e) {
                imageUrl = null;
                e.printStackTrace();
            }

            try {

                // Only cart and favourite rows update the label, and on other screens it keeps
                // whatever state the recycled holder had. A null screenName throws here, and the
                // catch below swallows it, which skips the label.
                if (screenName.equalsIgnoreCase(Constants.SCREEN_NAME.CART.toString()) || screenName.equalsIgnoreCase(Constants.SCREEN_NAME.FAVOURITE.toString())) {

                    if (stock.getIsDeleted() || stock.getMedia().get(0).isDeleted()) {

                        searchGalleryHolder.tvDeletedMedia.setVisibility(View.VISIBLE);
                        searchGalleryHolder.tvDeletedMedia.setText(context.getString(R.string.not_available));
                    } else {

                        searchGalleryHolder.tvDeletedMedia.setVisibility(View.GONE);
                    }

                    // Checked after the deleted case, so a blocked item shows content_blocked even
                    // when it is also deleted.
                    if (stock.isBlockedByAdmin() || stock.getMedia().get(0).isBlockedByAdmin()) {

                        searchGalleryHolder.tvDeletedMedia.setVisibility(View.VISIBLE);
                        searchGalleryHolder.tvDeletedMedia.setText(context.getString(R.string.content_blocked));
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            imageUrl = null;
            searchGalleryHolder.tvDeletedMedia.setVisibility(View.GONE);
        }


        // The listener keeps the bind-time position; removeStock rebinds the rows after the
        // removed one, so their positions stay current.
        searchGalleryHolder.flMain.setOnClickListener(new SearchStockClickListener(this, position, searchGalleryHolder));

        // Violent stock gets the restricted image unless the user is 18+ or created it
        if (stock.isViolent()) {


            // When the stored stats or user details are missing, the isAboveEighteenYears
            // preference decides on its own, and it counts as false if unset.
            if (userStats == null || userDetails == null) {
                if (!pref.getValue("isAboveEighteenYears", false)) {
                    loadImage(searchGalleryHolder, imageUrl, true);
                } else {
                    loadImage(searchGalleryHolder, imageUrl, false);
                }
            } else {

                // The image is restricted only if the user is under 18 and did not create the
                // stock, so an adult or the creator sees the full image.
                if (!userStats.isAboveEighteenYears() && stock.getNewsStockCreatedBy().getNewsStockCreatedByUserId() != userDetails.getUserId()) {
                    loadImage(searchGalleryHolder, imageUrl, true);
                } else {
                    loadImage(searchGalleryHolder, imageUrl, false);
                }
            }
        } else {
            loadImage(searchGalleryHolder, imageUrl, false);
        }


        // A new animation is attached on every bind, and onViewDetachedFromWindow and
        // onViewRecycled clear it.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.list_item_animation);
        searchGalleryHolder.card_view.setAnimation(animation);

    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow((SearchGalleryHolder) holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        SearchGalleryHolder searchGalleryHolder = (SearchGalleryHolder) holder;
        // Clearing here stops the bind-time animation on a card that has left the window.
        searchGalleryHolder.card_view.clearAnimation();
        super.onViewDetachedFromWindow(searchGalleryHolder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        SearchGalleryHolder searchGalleryHolder = (SearchGalleryHolder) holder;
        searchGalleryHolder.card_view.clearAnimation();
        super.onViewRecycled(searchGalleryHolder);

    }

    @Override
    public int getItemCount() {

        return stocks.size();
    }

    public NewStockAdapter(final Context context, List<NewsStock> stocks, String screenName, Pref pref) {


        this.stocks = stocks;
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.pref = pref;
        this.screenName = screenName;
        // Either may be null, which sends the violent-content check to the preference fallback.
        userStats = AppUtils.getUserStats(pref);
        userDetails = AppUtils.getUserDetails(pref);

    }

    /**
     * Takes the caller's list as it is and rebinds every row.
     */
    public final void setStocks(List<NewsStock> stocks) {
        this.stocks = stocks;
        notifyDataSetChanged();
    }

    /**
     * Clearing the flag makes the next bind load the full image, and the whole list is refreshed,
     * not only pos.
     */
    public final void markNotViolent(int pos) {
        this.stocks.get(pos).setViolent(false);
        notifyDataSetChanged();

    }

    public final void removeStock(NewsStock stock) {

        // The stock must be in the list, because indexOf returns -1 otherwise and remove(-1)
        // throws IndexOutOfBoundsException. Since index is an int, remove(int) is the overload
        // called.
        int index = stocks.indexOf(stock);
        stocks.remove(index);
        notifyItemRemoved(index);
        // For example, removing index 1 of 5 leaves 4 items, so the changed range starts at 1 with
        // a count of 3.
        notifyItemRangeChanged(index, stocks.size() - index);
    }

    public final List<NewsStock> getStocks() {
        return this.stocks;
    }

    /**
     * Subclasses supply the reaction to a card tap. The listener on flMain is built with this
     * adapter, the bind-time position and the holder.
     */
    public abstract void onStockClick(int position, View view, TextView tvTemp);

    /**
     * true sends the URL to MediaFileUtils.loadThumbnail and false sends it to
     * MediaFileUtils.loadImage. imageUrl may be null when the stock has no media or the lookup
     * threw.
     */
    private void loadImage(final SearchGalleryHolder searchGalleryHolder, final String imageUrl, final boolean
            isViolentImage) {

        if (isViolentImage) {


            MediaFileUtils.loadThumbnail(context,imageUrl, searchGalleryHolder.mImageView);


        } else {

            MediaFileUtils.loadImage(context,imageUrl, searchGalleryHolder.mImageView);

        }
    }

    /**
     * Holds the card's views, which ButterKnife.bind fills in the constructor before
     * onBindViewHolder uses them.
     */
    static class SearchGalleryHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.gallery_image_view)
        ImageView mImageView;

        @Bind(R.id.card_view)
        CardView card_view;

        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvImageCount)
        TextView tvImageCount;
        @Bind(R.id.tvVideoCount)
        TextView tvVideoCount;

        @Bind(R.id.flMain)
        FrameLayout flMain;
        @Bind(R.id.tvDeletedMedia)
        TextView tvDeletedMedia;

        public SearchGalleryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
