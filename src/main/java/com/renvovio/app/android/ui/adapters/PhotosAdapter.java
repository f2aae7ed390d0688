/*
 * Shows GalleryObject items as cards from the row_gallery layout, loads each image and marks
 * videos with a hint icon. A tap on an image goes to a PhotosClickListener built with this adapter
 * and the position. The class is abstract, so the instance in use is always a subclass.
 */
package com.renvovio.app.android.ui.adapters;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.GalleryObject;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.MediaFileUtils;

import java.util.List;

public abstract class PhotosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<GalleryObject> photos;
    private LayoutInflater inflater;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_gallery, parent, false);
        return new PhotoHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final PhotoHolder photoHolder = (PhotoHolder) holder;

        // The height cap here is three quarters of CommonUtils.screenWidth, not the three halves used in
        // NewStockAdapter. With 1080 the cell is 540 wide and 540 to 810 tall.
        photoHolder.mImageView.setMinimumWidth(CommonUtils.screenWidth / 2);
        photoHolder.mImageView.setMaxWidth(CommonUtils.screenWidth / 2);
        photoHolder.mImageView.setMinimumHeight(CommonUtils.screenWidth / 2);
        photoHolder.mImageView.setMaxHeight(CommonUtils.screenWidth * 3 / 4);

        // The title is hidden for every photo, even though its text is still set on the next line.
        photoHolder.tvTitle.setVisibility(View.GONE);

        photoHolder.tvTitle.setText(photos.get(position).getNewStockTitle());

        MediaFileUtils.loadImage(photoHolder.itemView.getContext(), photos.get(position).getImageURL(), photoHolder.mImageView);

        // The hint visibility is set in both branches, so a recycled cell never keeps an old video
        // mark.
        if (photos.get(position).isVideo()) {

            photoHolder.mVideoHindImage.setVisibility(View.VISIBLE);
        } else {
            photoHolder.mVideoHindImage.setVisibility(View.GONE);
        }

        // The listener keeps the bind-time position, and this class has no method that changes
        // photos after construction.
        photoHolder.mImageView.setOnClickListener(new PhotosClickListener(this, position));

    }


    @Override
    public int getItemCount() {
        return photos.size();
    }

    /**
     * photos is stored without copying, and context is used only to get the inflater.
     */
    public PhotosAdapter(final Context context, List<GalleryObject> photos) {
        this.photos = photos;
        inflater = LayoutInflater.from(context);


    }

    /**
     * Holds the four views this adapter uses, which ButterKnife.bind fills in the constructor.
     */
    static class PhotoHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.gallery_image_view)
        ImageView mImageView;
        @Bind(R.id.video_hint_view)
        ImageView mVideoHindImage;
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.card_view)
        CardView card_view;

        public PhotoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
