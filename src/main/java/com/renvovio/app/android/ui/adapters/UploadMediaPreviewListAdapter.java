/*
 * Recycler adapter for a grid of media chosen for upload. Each row shows a thumbnail, a video
 * marker and a selection or close icon, plus the media's address and date unless hideLocation is
 * set. Every bind attaches fresh click listeners that capture the row's position and MediaInfo and
 * call the abstract on...Clicked and onSelectionChanged methods, which a subclass implements. The
 * list is held by reference, so removeMedia and replaceMedia change the caller's list and then
 * tell the RecyclerView which rows to redraw.
 */
package com.renvovio.app.android.ui.adapters;

import android.app.Activity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.MediaInfo;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.DateFormatter;
import com.renvovio.app.android.utils.MediaFileUtils;

import java.util.List;

public abstract class UploadMediaPreviewListAdapter extends RecyclerView.Adapter<UploadMediaPreviewListAdapter.ImageHolder> {

    private List<MediaInfo> mediaList;
    private Activity activity;
    private boolean hideLocation;

    protected UploadMediaPreviewListAdapter(List<MediaInfo> mediaList, Activity activity, boolean hideLocation) {
        this.mediaList = mediaList;
        this.activity = activity;
        this.hideLocation = hideLocation;
    }

    public final void removeMedia(MediaInfo mediaInfo) {
        // The MediaInfo must be in the list; otherwise indexOf gives -1 and the removal throws.
        int pos = mediaList.indexOf(mediaInfo);
        mediaList.remove(pos);
        notifyItemRemoved(pos);
        // Rows after the removed one are rebound so their listeners capture their new positions.
        // Without this, a click would report the old index.
        notifyItemRangeChanged(pos, mediaList.size());
    }

    public final void setMediaList(List<MediaInfo> mediaList) {
        this.mediaList = mediaList;
        notifyDataSetChanged();
    }

    public final void replaceMedia(int pos, MediaInfo mediaInfo) {
        mediaList.set(pos, mediaInfo);
        // The MediaInfo is passed as a change payload. This adapter has no payload-aware bind, so
        // the row is fully rebound.
        notifyItemChanged(pos, mediaInfo);
    }

    public final List<MediaInfo> getMediaList() {
        return mediaList;
    }

    @Override
    public UploadMediaPreviewListAdapter.ImageHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_upload__media_preview, viewGroup, false);
        return new ImageHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final UploadMediaPreviewListAdapter.ImageHolder viewHolder, final int pos) {
        final MediaInfo mediaInfo = mediaList.get(pos);
        // The thumbnail is half the screen width wide and at least that tall, with a height cap of
        // twice the screen width. For a screen width of 1080, that is 540 wide and 540 to 2160
        // tall.
        viewHolder.ivImage.setMinimumWidth(CommonUtils.screenWidth / 2);
        viewHolder.ivImage.setMaxWidth(CommonUtils.screenWidth / 2);
        viewHolder.ivImage.setMinimumHeight(CommonUtils.screenWidth / 2);
        int height = 4 * CommonUtils.screenWidth;
        viewHolder.ivImage.setMaxHeight(height / 2);
        if (mediaInfo.isVideo) {
            viewHolder.ivVideoHint.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivVideoHint.setVisibility(View.GONE);
        }

        // Camera media show a checkbox reflecting isMediaSelected; all other media show a close
        // icon instead.
        if (mediaInfo.isfromCamera) {
            if (mediaInfo.isMediaSelected) {
                viewHolder.ivSelect.setImageResource(R.drawable.icn_checkbox_checked_white);
            } else {
                viewHolder.ivSelect.setImageResource(R.drawable.icn_checkbox_unchecked_white);
            }
        } else {
            viewHolder.ivSelect.setImageResource(R.drawable.icn_close);
        }

        // The add-location message shows only when locations are shown and the media has no
        // coordinates.
        if (hideLocation) {
            viewHolder.tvLocationAddMessage.setVisibility(View.GONE);
            viewHolder.tvDate.setVisibility(View.GONE);
            viewHolder.tvLocationAddress.setVisibility(View.GONE);
        } else {
            viewHolder.tvDate.setVisibility(View.VISIBLE);
            viewHolder.tvLocationAddress.setVisibility(View.VISIBLE);
            // Zero coordinates are treated as having no location.
            if (mediaInfo.latitude != 0.0 || mediaInfo.longitude != 0.0) {
                viewHolder.tvLocationAddress.setText(mediaInfo.mediaAddress);
                viewHolder.tvLocationAddMessage.setVisibility(View.GONE);
            } else {
                viewHolder.tvLocationAddMessage.setVisibility(View.VISIBLE);
                viewHolder.tvLocationAddress.setText(R.string.no_location_found);
            }
            // A date of zero or less counts as unset and shows a prompt. Videos and media with
            // editable dates use formatDate; the rest use formatDateTimeUtc.
            if (mediaInfo.mediaDate > 0) {
                if (mediaInfo.isVideo) {
                    viewHolder.tvDate.setText(DateFormatter.formatDate(mediaInfo.mediaDate));
                } else if (mediaInfo.isDateEditable) {
                    viewHolder.tvDate.setText(DateFormatter.formatDate(mediaInfo.mediaDate));
                } else {
                    viewHolder.tvDate.setText(DateFormatter.formatDateTimeUtc(mediaInfo.mediaDate));
                }
            } else {
                viewHolder.tvDate.setText(activity.getString(R.string.select_date));
            }
        }

        // New listeners are made on every bind, so each click reports the position and MediaInfo
        // from this bind.
        viewHolder.ivSelect.setOnClickListener(new MediaSelectClickListener(this, mediaInfo, viewHolder, pos));

        viewHolder.tvDate.setOnClickListener(new DateClickListener(this, mediaInfo, pos));

        // Videos load through loadLimitedImage with the activity; photos load through loadImage
        // with the row's context.
        if (mediaInfo.isVideo) {
            MediaFileUtils.loadLimitedImage(activity, mediaInfo.imagePath, viewHolder.ivImage);
        } else {
            MediaFileUtils.loadImage(viewHolder.itemView.getContext(), mediaInfo.imagePath, viewHolder.ivImage);
        }

        viewHolder.ivImage.setOnClickListener(new ImageClickListener(this, pos));

        viewHolder.tvLocationAddMessage.setOnClickListener(new LocationMessageClickListener(this, pos));

        viewHolder.tvLocationAddress.setOnClickListener(new LocationAddressClickListener(this, mediaInfo, pos));
    }

    @Override
    public int getItemCount() {
        return mediaList.size();
    }

    /**
     * Callbacks for the subclass. The pos argument is the position from the row's most recent
     * bind.
     */
    public abstract void onImageClicked(int pos);

    public abstract void onSelectionChanged(int pos, MediaInfo mediaInfo);

    public abstract void onLocationClicked(int pos);

    public abstract void onDateClicked(int pos);

    static class ImageHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.ivImage)
        ImageView ivImage;
        @Bind(R.id.ivVideoHint)
        ImageView ivVideoHint;
        @Bind(R.id.ivSelect)
        ImageView ivSelect;
        @Bind(R.id.flMain)
        FrameLayout flMain;
        @Bind(R.id.tvLocationAddress)
        TextView tvLocationAddress;
        @Bind(R.id.tvLocationAddMessage)
        TextView tvLocationAddMessage;
        @Bind(R.id.tvDate)
        TextView tvDate;
        @Bind(R.id.card_view)
        CardView cardView;


        public ImageHolder(View view) {
            super(view);
            // Fills the annotated view fields from the row view; this must run before any bind
            // touches them.
            ButterKnife.bind(this, view);
        }
    }
}
