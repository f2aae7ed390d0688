/*
 * Shows the signed-in user's activity timeline in pages of 20, with pull-to-refresh and
 * load-on-scroll. loadActivities requests the current pageNumber and hands the response to
 * MyActivitiesCallback, and showActivities turns a page into the empty state, the end of paging,
 * or rows in the adapter. The list calls back through PagingCallback: isLoading and isComplete
 * decide whether loadNextPage runs, which raises pageNumber and loads again. pageNumber, loading
 * and hasMore are state shared by refresh, paging and response handling.
 */
package com.renvovio.app.android.ui.start.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.ActivityTimeline;
import com.renvovio.app.android.datalayer.model.MyActivitiesWSResponse;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.adapters.FeedsAdapter;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.ui.base.PagingCallback;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.Constants;
import com.renvovio.app.android.utils.view.CustomRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;

public class MyActivitiesFragment extends BaseFragment implements PagingCallback {
    @Inject
    RenvoVioService renvoVioService;
    @Inject
    Pref pref;
    @Bind(R.id.rvTimeline)
    CustomRecyclerView rvTimeLine;
    @Bind(R.id.empty_textview)
    TextView mEmptyActivitesTextVIew;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    FeedsAdapter adapter;


    /**
     * Given to the adapter at start; after a non-empty page it is replaced by the adapter's own
     * list.
     */
    List<ActivityTimeline> activities = new ArrayList<>();
    public int pageNumber = 1;
    /**
     * Set by loadNextPage; in this class it is cleared only on the offline path, and isLoading
     * reports it as set until something clears it.
     */
    public boolean loading = false;
    /**
     * Once false, loadNextPage stops requesting and isComplete reports the list as done.
     */
    boolean hasMore = true;

    Call<MyActivitiesWSResponse> activitiesCall = null;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CommonUtils.trackScreen(Constants.SCREEN_NAME.MY_ACTIVITY.toString());
        adapter = new MyActivitiesFeedsAdapter(this, activities, getActivity());
        RecyclerView.ItemDecoration dividerDecoration = new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getActivity()).build();
        rvTimeLine.addItemDecoration(dividerDecoration);
        rvTimeLine.setHasFixedSize(true);
        rvTimeLine.setAdapter(adapter);

        rvTimeLine.setPagingCallback(this);

        // A refresh reloads from page 1.
        swipeRefreshLayout.setOnRefreshListener(new MyActivitiesRefreshListener(this));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The first load waits until onActivityCreated, after the adapter and list were set up in
        // onViewCreated.
        loadActivities();
    }


    public final void stopRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
    }


    final void loadActivities() {

        // Nothing is requested while the is_logged_in flag is false, so the list keeps what it
        // already shows.
        if (pref.getValue("is_logged_in", false)) {
            if (!AppUtils.isInternetConnected(getActivity())) {
                showToast(getResources().getString(R.string.no_internet));
                // When offline, loading and hasMore are cleared so paging stops instead of
                // retrying on each scroll.
                loading = false;
                hasMore = false;
            } else {
                HashMap<String, Object> queryParams = new HashMap<>();

                queryParams.put("pageNumber", pageNumber);
                // The page size of 20 matches the modulus in isComplete, which treats a row count
                // not divisible by 20 as a short last page.
                queryParams.put("pageSize", 20);

                activitiesCall = renvoVioService.getMyActivities(pref.getValue("access_token", ""),queryParams);
                activitiesCall.enqueue(new MyActivitiesCallback(this));
            }
        }
    }

    // Shows a loaded page (appended after the first page) or the empty state
    void showActivities(List<ActivityTimeline> list) {
        // An empty page with nothing shown switches to the empty text, clears the backing list and
        // stops paging.
        if (list.size() == 0 && adapter.getItemCount() == 0) {
            rvTimeLine.setVisibility(View.GONE);
            mEmptyActivitesTextVIew.setVisibility(View.VISIBLE);
            if (activities != null) {
                activities.clear();
            }
            hasMore = false;
            adapter.setTimelines(activities);
            mEmptyActivitesTextVIew.setText(R.string.no_activities_found);
        } else if (list.size() == 0 && adapter.getItemCount() != 0) {
            // An empty page after earlier pages only ends paging; rows already shown stay.
            hasMore = false;
            new MyActivitiesListCallback(this).isEmpty();
        } else {
            mEmptyActivitesTextVIew.setVisibility(View.GONE);
            rvTimeLine.setVisibility(View.VISIBLE);
            // Example: with 20 rows shown and pageNumber 2, the new 20 rows are appended to give
            // 40; with pageNumber 1 the page replaces the list.
            if (pageNumber > 1) {
                List items = adapter.getTimelines();
                items.addAll(list);
                adapter.setTimelines(items);
                rvTimeLine.getItemAnimator().setAddDuration(500L);
            } else {
                adapter.setTimelines(list);
                rvTimeLine.getItemAnimator().setAddDuration(500L);
            }
            // Keeps activities pointing at the adapter's current list so onActivityResult indexes
            // the rows on screen.
            activities = adapter.getTimelineList();
        }
    }

    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_my_activities;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 500 is handled; a result with extras reads TASK_POSITION, defaulting
        // to 0, and redraws the whole list.
        if (requestCode == 500) {
            getActivity();
            if (resultCode == Activity.RESULT_OK) {
                Bundle mBundle = data.getExtras();
                if (mBundle != null) {

                    final int position = data.getIntExtra("TASK_POSITION", 0);
                    boolean taskComplete = data.getBooleanExtra("task_status", false);
                    ActivityTimeline modelTaskSlot = activities.get(position);
                    activities.set(position, modelTaskSlot);

                    adapter.notifyDataSetChanged();
                }

            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void loadNextPage() {

        // loading is set before the page number rises, so a scroll during the request sees
        // isLoading as true.
        if (hasMore) {
            loading = true;
            pageNumber++;
            loadActivities();
        }
    }

    @Override
    public final boolean isLoading() {
        return loading;
    }

    @Override
    public final boolean isComplete() {
        // Example: 40 rows with hasMore true is not complete because 40 % 20 is 0; 35 rows is
        // complete because the last page was short; 0 rows is complete as well.
        return adapter.getItemCount() == 0 ||
                adapter.getItemCount() % 20 != 0 ||
                !hasMore;
    }

    @Override
    public final boolean isEmpty() {
        // Always reports not empty to the paging list.
        return false;
    }
}
