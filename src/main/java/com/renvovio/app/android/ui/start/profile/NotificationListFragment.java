/*
 * Loads the user's notifications page by page, shows them in a recycler view, and routes taps to
 * detail screens. loadNotifications requests the current page with 20 items. showNotifications
 * takes each loaded page, replacing the rows on page 1 and appending them on later pages.
 * Scrolling to the end calls loadNextPage through the PagingCallback methods, which use hasMore,
 * loadingMore and the item count to decide whether more can come. The notifications list is shared
 * with the adapter and updated in place when an item is marked read or comes back changed from the
 * detail screen.
 */
package com.renvovio.app.android.ui.start.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.appenum.TimelineAction;
import com.renvovio.app.android.datalayer.model.NotificationGeneralString;
import com.renvovio.app.android.datalayer.model.NotificationJobString;
import com.renvovio.app.android.datalayer.model.NotificationMSString;
import com.renvovio.app.android.datalayer.model.NotificationModel;
import com.renvovio.app.android.datalayer.model.NotificationNSString;
import com.renvovio.app.android.datalayer.model.NotificationWSResponse;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.adapters.NotificationAdapter;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.ui.base.PagingCallback;
import com.renvovio.app.android.ui.start.job.ActivityJobDetailsActivity;
import com.renvovio.app.android.ui.start.job.JobDisplayActivity;
import com.renvovio.app.android.ui.start.myuploads.UploadNewstockDetailActivity;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.Constants;
import com.renvovio.app.android.utils.view.CustomRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class NotificationListFragment extends BaseFragment implements PagingCallback {

    @Bind(R.id.rvNotification)
    CustomRecyclerView rvNotification;

    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Bind(R.id.empty_textview)
    TextView emptyTextview;

    /**
     * Created in onViewCreated over the notifications list; showNotifications later hands it other
     * lists.
     */
    NotificationAdapter adapter;
    @Inject
    RenvoVioService renvoVioService;

    @Inject
    Pref pref;

    /**
     * Rows currently shown; the positions used by openNotification, openNotificationDetail and
     * onActivityResult index into this list.
     */
    List<NotificationModel> notifications = new ArrayList<>();

    /**
     * Page number of the latest request, starting at 1; loadNextPage increments it before
     * fetching.
     */
    public int page = 1;
    /**
     * True while a next-page request is pending; reported to the recycler through isLoading.
     */
    public boolean loadingMore = false;
    /**
     * Cleared when a page comes back empty or the device is offline; after that loadNextPage does
     * nothing.
     */
    boolean hasMore = true;
    /**
     * Holds the most recent list request; each load replaces it.
     */
    Call<NotificationWSResponse> notificationCall = null;

    // Marks the item as read and opens the screen that matches the notification type
    void openNotification(int position) {
        NotificationModel model = notifications.get(position);
        // An unread item is first updated locally, so the row redraws as read at once, and then
        // its id is passed to markNotificationRead. Exceptions from the local update are printed
        // and do not stop navigation.
        if (!model.isRead()) {
            try {
                model.setRead(true);
                notifications.set(position, model);
                adapter.updateNotification(position, model);
            } catch (Exception e) {
                e.printStackTrace();
            }
            markNotificationRead(model.getNotificationId());
        }
        // Only the first non-null payload is used, checked in the order job, MS, NS; a model with
        // none of them opens nothing.
        if (model.getNotificationJobString() != null) {
            NotificationJobString notificationJobString = model.getNotificationJobString();
            // For job payloads, TS_ACCEPTED and TS_REJECTED open JobDisplayActivity with the task
            // and media ids, TS_ASSIGNED opens the job details with only the task id, and any
            // other type opens nothing. Types are compared without regard to case.
            if (!model.getNotificationFor().equalsIgnoreCase(TimelineAction.TYPE_TS_ACCEPTED.toString())
                    && !model.getNotificationFor().equalsIgnoreCase(TimelineAction.TYPE_TS_REJECTED.toString())) {
                if (model.getNotificationFor().equalsIgnoreCase(TimelineAction.TYPE_TS_ASSIGNED.toString())) {
                    Intent intent = new Intent(getActivity(), ActivityJobDetailsActivity.class);
                    intent.putExtra("taskId", notificationJobString.getTypeDetail().getTaskId());
                    getActivity().startActivity(intent);
                }
            } else {
                Intent intent = new Intent(getActivity(), JobDisplayActivity.class);
                intent.putExtra("taskId", notificationJobString.getTypeDetail().getTaskId());
                intent.putExtra("mediaId", notificationJobString.getTypeDetail().getMediaId());
                getActivity().startActivity(intent);
            }
        } else if (model.getNotificationMSString() != null) {
            NotificationMSString notificationMSString = model.getNotificationMSString();
            Intent intent = new Intent(getActivity(), UploadNewstockDetailActivity.class);
            // MS payloads take the news stock id from data.referenceId, while NS payloads take it
            // from typeDetail.newsStockId; both open the same detail screen with fromView set.
            intent.putExtra("newsStockId", notificationMSString.getData().getReferenceId());
            intent.putExtra("fromView", true);
            getActivity().startActivity(intent);
        } else if (model.getNotificationNSString() != null) {
            NotificationNSString notificationNSString = model.getNotificationNSString();
            Intent intent = new Intent(getActivity(), UploadNewstockDetailActivity.class);
            intent.putExtra("newsStockId", notificationNSString.getTypeDetail().getNewsStockId());
            intent.putExtra("fromView", true);
            getActivity().startActivity(intent);
        }
    }

    // Shows a loaded page, appending it to the current list after the first page
    void showNotifications(List<NotificationModel> list) {
        // Three cases. An empty page with nothing shown yet switches to the empty state and hides
        // the right toolbar text. An empty later page only stops paging. Any non-empty page shows
        // the list and the right toolbar text.
        if (list.size() == 0 && adapter.getItemCount() == 0) {
            rvNotification.setVisibility(View.GONE);
            emptyTextview.setVisibility(View.VISIBLE);
            ((NotificationListActivity) getActivity()).setRightVisible(true);
            if (notifications != null) {
                notifications.clear();
            }
            // The empty state clears the shared list and hands it back to the adapter, so the
            // adapter and this fragment keep pointing at the same list.
            hasMore = false;
            adapter.setNotifications(notifications);
            emptyTextview.setText(R.string.no_new_updates);
        } else if (list.size() == 0 && adapter.getItemCount() != 0) {
            hasMore = false;
            new NotificationListPagingCallback(this).isEmpty();
        } else {
            emptyTextview.setVisibility(View.GONE);
            rvNotification.setVisibility(View.VISIBLE);
            ((NotificationListActivity) getActivity()).setRightVisible(false);
            // Example: after page 1 gave 20 rows, page 2 with 20 more is added to the adapter's
            // list, giving 40 rows, and notifications then refers to that combined list.
            if (page > 1) {
                List<NotificationModel> allNotifications = adapter.getNotifications();
                allNotifications.addAll(list);
                adapter.setNotifications(allNotifications);
                notifications = allNotifications;
                rvNotification.getItemAnimator().setAddDuration(500L);
            } else {
                // Page 1 replaces the rows with the new list instead of appending.
                adapter.setNotifications(list);
                notifications = list;
                rvNotification.getItemAnimator().setAddDuration(500L);
            }
        }
    }

    /**
     * Opens the detail screen with request code 500 and the row's position and model, under the
     * same keys NotificationDetailFragment reads. onActivityResult uses the returned extras to
     * update that row.
     */
    void openNotificationDetail(int position) {
        Intent intent = new Intent(getActivity(), NotificationDetailActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("NotificationModel", notifications.get(position));
        startActivityForResult(intent, 500);
        getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_notification_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CommonUtils.trackScreen(Constants.SCREEN_NAME.NOTIFICATION_LIST.toString());
        // The adapter receives this fragment and the shared list; the recycler calls back into
        // this fragment for paging.
        adapter = new NotificationListItemAdapter(this, notifications, getActivity());
        rvNotification.setHasFixedSize(true);
        rvNotification.setAdapter(adapter);
        rvNotification.setPagingCallback(this);
        swipeRefreshLayout.setOnRefreshListener(new NotificationListRefreshListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        CommonUtils.trackScreen(getActivity(), "Notification screen", AppUtils.getUserId(pref));
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first page is requested once the activity exists, with page at its starting value.
        loadNotifications();
    }


    public final void stopRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Sets the paging flag and redraws the list, so the loading row follows the paging state.
     */
    final void setLoadingState(boolean loading) {
        loadingMore = loading;
        adapter.notifyDataSetChanged();
    }

    final void loadNotifications() {
        // Nothing is requested when the user is not logged in. Offline, a toast is shown and
        // paging stops by clearing both flags, so loadNextPage no longer fetches.
        if (pref.getValue("is_logged_in", false)) {
            if (!AppUtils.isInternetConnected(getActivity())) {
                showToast(getResources().getString(R.string.no_internet));
                loadingMore = false;
                hasMore = false;
            } else {
                // The 20 here must match the page size that isComplete divides by.
                HashMap<String, Object> options = new HashMap<>();
                options.put("pageNumber", page);
                options.put("pageSize", 20);
                notificationCall = renvoVioService.getNotifications(pref.getValue("access_token", ""), options);
                notificationCall.enqueue(new NotificationListCallback(this));
            }

        }
    }


    /**
     * Parses the text into a Gson tree, copies it through an org.json object, then maps it to the
     * payload class. Malformed text rejected by either parser is printed and yields null.
     */
    static NotificationMSString parseMsString(String jsonString) {
        NotificationMSString shopListResponse;
        try {
            JsonObject jsonObject = new Gson().fromJson(jsonString, JsonObject.class);
            JSONObject obj = new JSONObject(jsonObject.toString());
            shopListResponse = new Gson().fromJson(obj.toString(), NotificationMSString.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            shopListResponse = null;
        } catch (JSONException e) {
            e.printStackTrace();
            shopListResponse = null;
        }
        return shopListResponse;
    }

    /**
     * Same three-step parse as parseMsString, mapped to the NS payload class.
     */
    static NotificationNSString parseNsString(String jsonString) {
        NotificationNSString shopListResponse;
        try {
            JsonObject jsonObject = new Gson().fromJson(jsonString, JsonObject.class);
            JSONObject obj = new JSONObject(jsonObject.toString());
            shopListResponse = new Gson().fromJson(obj.toString(), NotificationNSString.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            shopListResponse = null;
        } catch (JSONException e) {
            e.printStackTrace();
            shopListResponse = null;
        }
        return shopListResponse;
    }

    /**
     * Same three-step parse, mapped to the job payload class.
     */
    static NotificationJobString parseJobString(String jsonString) {
        NotificationJobString shopListResponse;
        try {
            JsonObject jsonObject = new Gson().fromJson(jsonString, JsonObject.class);
            JSONObject obj = new JSONObject(jsonObject.toString());
            shopListResponse = new Gson().fromJson(obj.toString(), NotificationJobString.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            shopListResponse = null;
        } catch (JSONException e) {
            e.printStackTrace();
            shopListResponse = null;
        }
        return shopListResponse;
    }

    /**
     * Same three-step parse, mapped to the general payload class that the detail screen displays.
     */
    static NotificationGeneralString parseGeneralString(String jsonString) {
        NotificationGeneralString shopListResponse;
        try {
            JsonObject jsonObject = new Gson().fromJson(jsonString, JsonObject.class);
            JSONObject obj = new JSONObject(jsonObject.toString());
            shopListResponse = new Gson().fromJson(obj.toString(), NotificationGeneralString.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            shopListResponse = null;
        } catch (JSONException e) {
            e.printStackTrace();
            shopListResponse = null;
        }
        return shopListResponse;
    }

    void deleteNotifications(long[] notificationIds, int position) {
        // When logged out this does nothing, and when offline it shows a toast. Otherwise a
        // progress indicator is shown before the delete request, and the row position travels with
        // the callback.
        if (pref.getValue("is_logged_in", false)) {
            if (!AppUtils.isInternetConnected(getActivity())) {
                showToast(getResources().getString(R.string.no_internet));
            } else {
                showProgress();
                renvoVioService.deleteNotifications(pref.getValue("access_token", ""), notificationIds)
                        .enqueue(new NotificationListDeleteCallback(this, position));
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results from the detail screen (request 500) with RESULT_OK and extras are applied.
        // The returned model replaces the entry at the returned position, which defaults to 0.
        if (requestCode == 500) {
            if (resultCode == Activity.RESULT_OK) {
                if (data.getExtras() != null) {
                    int position = data.getIntExtra("position", 0);
                    NotificationModel notificationModel = data.getParcelableExtra("NotificationModel");
                    notifications.set(position, notificationModel);
                    adapter.updateNotification(position, notificationModel);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void loadNextPage() {
        // The page counter advances before the load, so the first call here requests page 2.
        if (hasMore) {
            loadingMore = true;
            page++;
            loadNotifications();
        }
    }

    @Override
    public final boolean isLoading() {
        return loadingMore;
    }

    @Override
    public final boolean isComplete() {
        // Paging is complete when nothing is shown, when the count is not a multiple of the page
        // size 20, or when hasMore is false. Example: 35 rows gives 35 % 20 = 15, so complete; 40
        // rows with hasMore true is not complete.
        return adapter.getItemCount() == 0 || adapter.getItemCount() % 20 != 0 || hasMore == false;
    }

    @Override
    public final boolean isEmpty() {
        // Always false; the empty state is handled in showNotifications instead.
        return false;
    }

    public final void deleteAllNotifications() {
        // Sends the ids of every loaded row in one request, with -1 in place of a row position; an
        // empty list sends nothing.
        if (notifications.size() > 0) {
            long[] ids = new long[notifications.size()];

            for (int i = 0; i < notifications.size(); i++) {
                ids[i] = notifications.get(i).getNotificationId();
            }
            deleteNotifications(ids, -1);

        }
    }

}
