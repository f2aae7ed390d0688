/*
 * Turns a reply for one notifications page into display state for NotificationListFragment. For an
 * attached fragment, every reply first clears loadingMore and hides progress. A 500 status then
 * logs out. Any other reply stops the swipe refresh and either reports an error or, on success,
 * clears the system notification bar, attaches a typed payload to each item and passes the page to
 * showNotifications. A transport failure instead hides the list and shows the error text in the
 * empty view.
 */
package com.renvovio.app.android.ui.start.profile;

import android.text.TextUtils;
import android.view.View;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.appenum.TimelineAction;
import com.renvovio.app.android.datalayer.model.NotificationGeneralString;
import com.renvovio.app.android.datalayer.model.NotificationJobString;
import com.renvovio.app.android.datalayer.model.NotificationMSString;
import com.renvovio.app.android.datalayer.model.NotificationModel;
import com.renvovio.app.android.datalayer.model.NotificationNSString;
import com.renvovio.app.android.datalayer.model.NotificationWSResponse;
import com.renvovio.app.android.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Handles one page of notifications, adding the parsed payload to each item by its source and type.
 */
final class NotificationListCallback implements retrofit2.Callback<NotificationWSResponse> {
    /**
     * Every branch reads and writes this fragment's fields directly, such as loadingMore, adapter
     * views and pref.
     */
    private NotificationListFragment fragment;

    NotificationListCallback(NotificationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<NotificationWSResponse> call, Response<NotificationWSResponse> response) {
        // Replies for a fragment that is no longer attached change nothing, including loadingMore.
        if (fragment.isAdded()) {
            // Cleared before branching, so every reply to an attached fragment leaves loadingMore
            // false whatever its status.
            fragment.loadingMore = false;
            fragment.hideProgress();
            // The 500 branch skips stopRefreshing, so a running swipe indicator is not stopped
            // here.
            if (response.code() == 500) {
                AppUtils.logout(fragment.getActivity(), fragment.pref);
            } else {
                fragment.stopRefreshing();
                if (!response.isSuccessful()) {
                    fragment.showToast(fragment.getResources().getString(R.string.error_message));
                    fragment.loadingMore = false;
                    fragment.setLoadingState(false);
                    fragment.hideProgress();

                } else if (response.body() == null || response.body().isError()) {
                    fragment.loadingMore = false;
                    fragment.setLoadingState(false);
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        fragment.showToast(response.body().getMessage());
                    }
                    fragment.hideProgress();
                } else if (response.isSuccessful() && !response.body().isError()) {
                    //Clear all notifications from notification bar
                    AppUtils.cancelNotifications(fragment.getActivity());

                    // A new list is built in response order, and every item is added whether or
                    // not a payload was parsed for it.
                    List<NotificationModel> notifications = new ArrayList<>();
                    NotificationModel notification;
                    // Iteration needs getNotifications() to be non-null; an empty page hands an
                    // empty list to showNotifications.
                    for (NotificationModel data : response.body().getNotifications()) {
                        String notificationSource = data.getNotificationSource();

                        // Sources are compared case-insensitively, and a null or empty source
                        // leaves the item without any parsed payload.
                        if (!TextUtils.isEmpty(notificationSource)) {
                            // ADMIN items only need a non-empty notificationFor, whatever its
                            // value, to get the general payload parsed from their notification
                            // string.
                            if (notificationSource.equalsIgnoreCase("ADMIN")) {
                                if (!TextUtils.isEmpty(data.getNotificationFor())) {
                                    String notificationString = data.getNotificationString();
                                    NotificationGeneralString adminNotificationString = NotificationListFragment.parseGeneralString(notificationString);
                                    data.setNotificationGeneralString(adminNotificationString);
                                }
                            } else if (notificationSource.equalsIgnoreCase("SYSTEM")) {
                                // SYSTEM items pick their parser from notificationFor, compared
                                // case-insensitively with TimelineAction names. The three TS types
                                // give a job payload, NS bought, created and sold give an NS
                                // payload, and NS_MS bought and sold give an MS payload. Any other
                                // value gets no payload. For example, a lower-case spelling of
                                // TYPE_NS_SOLD.toString() still takes the NS branch.
                                String notificationFor = data.getNotificationFor();
                                // An empty notificationFor on a SYSTEM item skips all three
                                // parsers.
                                if (!TextUtils.isEmpty(notificationFor)) {
                                    if (notificationFor.equalsIgnoreCase(TimelineAction.TYPE_TS_ASSIGNED.toString()) ||
                                            notificationFor.equalsIgnoreCase(TimelineAction.TYPE_TS_ACCEPTED.toString()) ||
                                            notificationFor.equalsIgnoreCase(TimelineAction.TYPE_TS_REJECTED.toString())) {
                                        String notificationString = data.getNotificationString();
                                        NotificationJobString jobNotificationString = NotificationListFragment.parseJobString(notificationString);
                                        data.setNotificationJobString(jobNotificationString);

                                    } else if (notificationFor.equalsIgnoreCase(TimelineAction.TYPE_NS_BOUGHT.toString()) ||
                                            notificationFor.equalsIgnoreCase(TimelineAction.TYPE_NS_CREATED.toString()) ||
                                            notificationFor.equalsIgnoreCase(TimelineAction.TYPE_NS_SOLD.toString())) {
                                        String notificationString = data.getNotificationString();
                                        NotificationNSString nsNotificationString = NotificationListFragment.parseNsString(notificationString);
                                        data.setNotificationNSString(nsNotificationString);

                                    } else if (notificationFor.equalsIgnoreCase(TimelineAction.TYPE_NS_MS_BOUGHT.toString()) ||
                                            notificationFor.equalsIgnoreCase(TimelineAction.TYPE_NS_MS_SOLD.toString())) {
                                        String notificationString = data.getNotificationString();
                                        NotificationMSString nsNotificationString = NotificationListFragment.parseMsString(notificationString);
                                        data.setNotificationMSString(nsNotificationString);
                                    }
                                }
                            }
                        }

                        notification = data;
                        notifications.add(notification);
                    }
                    // Only this page's items are passed, and the fragment decides how they combine
                    // with pages already shown.
                    fragment.showNotifications(notifications);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<NotificationWSResponse> call, Throwable t) {
        // Unlike a failed response, which keeps the list and shows a toast, a transport failure
        // hides the RecyclerView and puts the generic error into the empty view; setLoadingState
        // is not called here.
        if (fragment.isAdded()) {
            fragment.hideProgress();
            fragment.stopRefreshing();
            fragment.loadingMore = false;
            fragment.rvNotification.setVisibility(View.GONE);
            fragment.emptyTextview.setText(R.string.error_message);
            fragment.emptyTextview.setVisibility(View.VISIBLE);
        }
    }
}
