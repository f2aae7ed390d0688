/*
 * Handles the reply to a delete request from NotificationListFragment. position holds the single
 * row that was deleted, or -1 for a mass delete. On success, a single delete removes that item
 * from the adapter and redraws through showNotifications when none remain. A mass delete clears
 * the adapter, resets page to 1 and reloads from the server. A 500 status logs out, and other
 * failures show a toast.
 */
package com.renvovio.app.android.ui.start.profile;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.NotificationModel;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Response;

final class NotificationListDeleteCallback implements retrofit2.Callback<WSResponse> {
    private NotificationListFragment fragment;
    /**
     * Row index into fragment.notifications when the delete was sent; -1 is the only value that
     * selects the mass-delete branch.
     */
    private int position;

    NotificationListDeleteCallback(NotificationListFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onResponse(Call<WSResponse> call, Response<WSResponse> response) {
        if (fragment.isAdded()) {
            // Progress is hidden up front for every reply to an attached fragment, including the
            // logout case.
            fragment.hideProgress();
            if (response.code() == 500) {
                AppUtils.logout(fragment.getActivity(), fragment.pref);
            } else if (!response.isSuccessful()) {
                fragment.showToast(fragment.getResources().getString(R.string.error_message));
                fragment.hideProgress();

            } else if (response.body() == null || response.body().isError()) {
                if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    fragment.showToast(response.body().getMessage());
                }
                fragment.hideProgress();

            } else if (response.isSuccessful() && !response.body().isError()) {
                if (position != -1) { //NOT MASS DELETE
                    // The item is looked up by the stored position, so fragment.notifications must
                    // still hold it at that index when the reply arrives.
                    NotificationModel notification = fragment.notifications.get(position);
                    fragment.adapter.removeNotification(notification);

                    // Deleting the only remaining item, for example, drops the adapter to size 0,
                    // and showNotifications is called again with fragment.notifications to redraw
                    // the list.
                    if (fragment.adapter.getNotifications().size() == 0) { //Refresh view on last item deleted
                        fragment.showNotifications(fragment.notifications);
                    }
                } else { //MASS DELETE [Delete all / delete selected notifications]
                    fragment.adapter.clearNotifications();
                    // page is reset before loadNotifications so the reload starts from the first
                    // page rather than where paging stopped.
                    fragment.page = 1;

                    fragment.loadNotifications();
                }
            }
        }
    }

    @Override
    public void onFailure(Call<WSResponse> call, Throwable t) {
        // A transport failure only hides progress: there is no message, and the list keeps the
        // item.
        if (fragment.isAdded()) {
            fragment.hideProgress();
        }
    }
}
