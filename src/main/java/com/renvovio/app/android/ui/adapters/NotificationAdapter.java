/*
 * Shows NotificationModel items as cards inflated from row_notification_list. onBindViewHolder
 * picks the text by the notification's source: ADMIN reads the general string and may show a
 * background image, while SYSTEM reads the first present one of the job, MS or NS strings. Every
 * row with a source also gets a relative date, a read icon and click listeners built with this
 * adapter and the holder. showOptionsMenu opens a popup tied to one position. Subclasses implement
 * onItemOptionsClick and onItemDelete, and the other methods edit the shared list and notify the
 * view of each change.
 */
package com.renvovio.app.android.ui.adapters;

import android.app.Activity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.NotificationGeneralString;
import com.renvovio.app.android.datalayer.model.NotificationJobString;
import com.renvovio.app.android.datalayer.model.NotificationMSString;
import com.renvovio.app.android.datalayer.model.NotificationModel;
import com.renvovio.app.android.datalayer.model.NotificationNSString;
import com.renvovio.app.android.utils.DateFormatter;
import com.renvovio.app.android.utils.MediaFileUtils;

import java.util.List;

public abstract class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<NotificationModel> notifications;
    /**
     * Package-visible, and showOptionsMenu uses it as the context for the popup menu.
     */
    Activity activity;

    /**
     * The listener is attached after show(), which is still before any item can be tapped. It
     * receives this adapter, the position and the anchor view.
     */
    void showOptionsMenu(View view, int position) {
        PopupMenu popupMenu = new PopupMenu(activity, view);
        popupMenu.getMenuInflater().inflate(R.menu.menu_notification, popupMenu.getMenu());
        popupMenu.show();
        popupMenu.setOnMenuItemClickListener(new NotificationMenuItemClickListener(this, position, view));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notification_list, parent, false);
        return new NotificationHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final NotificationHolder notificationSearchHolder = (NotificationHolder) holder;
        NotificationModel notificationModel = notifications.get(position);


        // With an empty source nothing below runs, so a recycled holder keeps its earlier texts,
        // icon and listeners.
        if (!TextUtils.isEmpty(notificationModel.getNotificationSource())) {


            // The date is set for every source, before the source-specific branches.
            notificationSearchHolder.tvDate.setText(DateFormatter.relativeTime(notificationModel.getNotificationSentTimestamp()));


            if (notificationModel.getNotificationSource().equalsIgnoreCase("ADMIN")) {

                // If the general string is null, the title, message and image are all left as they
                // were.
                if (notificationModel.getNotificationGeneralString() != null) {

                    NotificationGeneralString notificationGeneralString = notificationModel.getNotificationGeneralString();
                    notificationSearchHolder.tvTitle.setText(notificationGeneralString.getTitle());


                    // The image view is shown only when there is an image URL and hidden
                    // otherwise, so a recycled row does not keep an older picture visible.
                    if (!TextUtils.isEmpty(notificationGeneralString.getImageurl())) {
                        notificationSearchHolder.ivBackgroundImage.setVisibility(View.VISIBLE);
                        MediaFileUtils.loadImage(notificationSearchHolder.ivBackgroundImage.getContext(), notificationGeneralString.getImageurl(), notificationSearchHolder.ivBackgroundImage);
                        notificationSearchHolder.tvTitle.setText(notificationGeneralString.getTitle());

                    } else {
                        notificationSearchHolder.ivBackgroundImage.setVisibility(View.GONE);
                    }

                    notificationSearchHolder.tvMessage.setText(notificationGeneralString.getDescription());
                }

            } else if (notificationModel.getNotificationSource().equalsIgnoreCase("SYSTEM")) {

                // Only the first non-null string among job, MS and NS is used, in that order. Each
                // setText has its own try, so a failure on the title still lets the message be
                // set.
                if (notificationModel.getNotificationJobString() != null) {
                    NotificationJobString notificationJobString = notificationModel.getNotificationJobString();
                    try {
                        notificationSearchHolder.tvTitle.setText(notificationJobString.getTitle());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        notificationSearchHolder.tvMessage.setText(notificationJobString.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (notificationModel.getNotificationMSString() != null) {
                    NotificationMSString notificationMSString = notificationModel.getNotificationMSString();
                    try {
                        notificationSearchHolder.tvTitle.setText(notificationMSString.getTitle());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        notificationSearchHolder.tvMessage.setText(notificationMSString.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (notificationModel.getNotificationNSString() != null) {
                    NotificationNSString notificationNSString = notificationModel.getNotificationNSString();
                    try {
                        notificationSearchHolder.tvTitle.setText(notificationNSString.getTitle());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        notificationSearchHolder.tvMessage.setText(notificationNSString.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                // SYSTEM rows never show the background image.
                notificationSearchHolder.ivBackgroundImage.setVisibility(View.GONE);
            }


            // isRead true selects icn_unread_notification, and false selects
            // icn_read_notification.
            if (notificationModel.isRead()) {
                notificationSearchHolder.ivRead.setImageResource(R.drawable.icn_unread_notification);

            } else {
                notificationSearchHolder.ivRead.setImageResource(R.drawable.icn_read_notification);

            }


            // Both listeners receive the holder rather than a fixed position.
            notificationSearchHolder.ivExtra.setOnClickListener(new NotificationClickListener(this, notificationSearchHolder));
            notificationSearchHolder.cardView.setOnClickListener(new NotificationHolderClickListener(this, notificationSearchHolder));
        }

    }

    @Override
    public int getItemCount() {

        return notifications.size();
    }

    public NotificationAdapter(List<NotificationModel> notifications, Activity activity) {

        this.notifications = notifications;
        this.activity = activity;

    }

    /**
     * Stores the caller's list without copying it and rebinds every row.
     */
    public final void setNotifications(List<NotificationModel> notifications) {
        this.notifications = notifications;
        notifyDataSetChanged();
    }

    /**
     * Empties the shared list in place by removing index 0 total times, then sends a single range
     * removal. For example, 4 items give notifyItemRangeRemoved(0, 4), and an empty list sends
     * nothing.
     */
    public final void clearNotifications() {
        int total = notifications.size();
        if (total > 0) {
            for (int i = 0; i < total; i++) {
                notifications.remove(0);
            }
            notifyItemRangeRemoved(0, total);
        }
    }

    public final List<NotificationModel> getNotifications() {
        return this.notifications;
    }


    /**
     * Subclasses decide what an options tap or a delete does for a given position.
     */
    public abstract void onItemOptionsClick(int position);

    public abstract void onItemDelete(int position);


    /**
     * The model must be in the list, because indexOf returns -1 otherwise and remove(-1) throws.
     * Unlike NewStockAdapter, the rows after the removed one are not rebound.
     */
    public final void removeNotification(NotificationModel notificationModel) {

        int index = notifications.indexOf(notificationModel);
        notifications.remove(index);
        notifyItemRemoved(index);
    }

    /**
     * The model is passed as a payload, but only the two-argument onBindViewHolder is overridden,
     * so the row is rebound in full.
     */
    public final void updateNotification(int pos, NotificationModel notificationModel) {
        this.notifications.set(pos, notificationModel);
        notifyItemChanged(pos, notificationModel);
    }

    /**
     * Holds the row's views, which ButterKnife.bind fills in the constructor.
     */
    static class NotificationHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.ivRead)
        ImageView ivRead;

        @Bind(R.id.ivExtra)
        ImageView ivExtra;
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.ivBackgroundImage)
        ImageView ivBackgroundImage;
        @Bind(R.id.tvMessage)
        TextView tvMessage;
        @Bind(R.id.tvDate)
        TextView tvDate;
        @Bind(R.id.card_view)
        CardView cardView;

        public NotificationHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
