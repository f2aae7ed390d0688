/*
 * Lists tasks in a vertical RecyclerView, with a count header, an empty-state message, pull to
 * refresh, and a details screen opened for a chosen task. Tasks come from the arguments set in
 * newInstance, or from saved state after recreation. onActivityCreated reloads them and builds the
 * adapter through updateView. setTasks later replaces the list and stops the refresh spinner, and
 * it needs onActivityCreated to have run first so that the adapter exists. A result from the
 * details screen is passed back to the callback as a cancel followed by a confirm.
 */
package com.renvovio.app.android.ui.start.job;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.Task;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.adapters.ItemActionCallback;
import com.renvovio.app.android.ui.adapters.JobListAdapter;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.ui.base.RecyclerItemTouchListener;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class JobListFragment extends BaseFragment {

    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeLayout;

    @Bind(R.id.task_recycler_view)
    RecyclerView mTaskRecyclerView;

    @Bind(R.id.task_count_text_view)
    TextView mTaskCountTextView;

    @Bind(R.id.empty_textview)
    TextView mEmptyTaskTextView;

    /**
     * Set by newInstance, or taken from the parent fragment in onActivityCreated after recreation.
     */
    ItemActionCallback adapterCallback;

    /**
     * Compared case-insensitively with the names of the NavigationFromJobScreen values to pick the
     * empty-list text.
     */
    String navigationSource;

    @Inject
    Pref pref;

    /**
     * The current list. It is saved in onSaveInstanceState and passed whole to the details screen.
     */
    List<Task> tasks;

    private JobListAdapter adapter;

    /*
     * Opens the details screen for the task at the given position
     */
    static void openJobDetails(JobListFragment fragment, int position) {
        // The details screen gets the full list plus the chosen index. The cast requires tasks to
        // be an ArrayList. Request code 100 is the one onActivityResult handles.
        Intent intent = new Intent(fragment.getActivity(), JobDetailsActivity.class);
        intent.putExtra("TASK_POSITION", position);
        intent.putParcelableArrayListExtra("TASKS", (ArrayList<Task>) fragment.tasks);
        fragment.startActivityForResult(intent, 100);
        fragment.getActivity().overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_top);
    }

    /**
     * The navigation source also goes into the arguments, and the callback is the parent
     * fragment, so both are found again after the system recreates the fragment.
     */
    public static JobListFragment newInstance(List<Task> tasks, ItemActionCallback adapterCallback, String navigationSource) {
        // The tasks live only in the arguments, not in a field, and are read back in
        // onActivityCreated. The cast requires the caller's list to be an ArrayList.
        final JobListFragment fragment = new JobListFragment();
        fragment.adapterCallback = adapterCallback;
        fragment.navigationSource = navigationSource;
        final Bundle args = new Bundle();
        args.putParcelableArrayList("TASKS", (ArrayList<Task>) tasks);
        args.putString("navigationSource", navigationSource);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_job_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        CommonUtils.trackScreen(Constants.SCREEN_NAME.JOB_LISTING.toString());


        mTaskRecyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getActivity()).build());
		/*
         * Show the tasks in a vertical list
		 */
        mTaskRecyclerView.setHasFixedSize(true);
        mTaskRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // Item taps are delivered to JobListCallback, which is given this fragment.
        mTaskRecyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(getActivity(), new JobListCallback(this)));

        /*
         * Reload the data on pull list
		 */
        mSwipeLayout.setOnRefreshListener(new JobListRefreshListener(this));
    }

    /**
     * Works with both saved state and arguments because both use the key "TASKS". A null bundle or
     * a missing key leaves tasks as they were, possibly null.
     */
    private void restoreTasks(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("TASKS")) {
            tasks = savedInstanceState.getParcelableArrayList("TASKS");
        }
    }

    /**
     * Stops the pull-to-refresh spinner. setTasks and refreshDone both end here.
     */
    public final void hideRefreshing() {
        mSwipeLayout.setRefreshing(false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the latest list, including one set by setTasks, so recreation does not fall back
        // to the original arguments.
        outState.putParcelableArrayList("TASKS", (ArrayList<Task>) tasks);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A null callback means the fields set by newInstance were lost on recreation, so the
        // callback and navigation source are recovered here. The parent fragment must implement
        // ItemActionCallback, or the cast fails.
        if (adapterCallback == null) {
            adapterCallback = (ItemActionCallback) getParentFragment();
            navigationSource = getArguments().getString("navigationSource");
        }
        // Saved state wins over arguments because it holds the most recent list. The arguments
        // only hold the list given at creation.
        if (savedInstanceState != null) {
            restoreTasks(savedInstanceState);
        } else {
            final Bundle arguments = getArguments();
            restoreTasks(arguments);
        }
        // updateView calls size() on tasks, so it needs a non-null list from one of the two
        // bundles.
        updateView(tasks);
    }

    /**
     * Uses the adapter built by updateView, so it must follow onActivityCreated. updateView then
     * builds a fresh adapter over the same list.
     */
    public final void setTasks(List<Task> tasks) {
        this.tasks = tasks;
        adapter.setTasks(this.tasks);
        updateView(this.tasks);
        hideRefreshing();
    }

    public final void refreshDone() {
        hideRefreshing();
    }

    private void updateView(List<Task> tasks) {
        // The count is put into task_count_format and uppercased. For example, 3 tasks fill the
        // format's number with 3.
        mTaskCountTextView.setText(getString(R.string.task_count_format, tasks.size()).toUpperCase());
        if (tasks.size() == 0) {
            mEmptyTaskTextView.setVisibility(View.VISIBLE);

            /*
             * The empty-list message depends on the tab and on the login state
			 */
            try {
                // Assigned and favorite tabs show a "none found" text when logged in, and a login
                // prompt otherwise, with the login flag defaulting to false. Any other source
                // shows the public-jobs text. A null source throws and is only printed, which
                // leaves the message visible with its previous text.
                if (navigationSource.equalsIgnoreCase(Constants.NavigationFromJobScreen.AssignedJob.toString())) {
                    final boolean isLoggedIn = pref.getValue("is_logged_in", false);
                    mEmptyTaskTextView.setText(isLoggedIn ? R.string.no_task_found : R.string.login_nearby_message);
                } else if (navigationSource.equalsIgnoreCase(Constants.NavigationFromJobScreen.FavoriteJob.toString())) {
                    final boolean isLoggedIn = pref.getValue("is_logged_in", false);
                    mEmptyTaskTextView.setText(isLoggedIn ? R.string.no_watchlist_task_found : R.string.login_watchlist_message);

                } else {
                    mEmptyTaskTextView.setText(R.string.no_public_job_found);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            mEmptyTaskTextView.setVisibility(View.GONE);
        }

        // Each call builds a new adapter over the given list and sets it on the view, replacing
        // the field.
        adapter = new JobListAdapter(tasks, getContext());
        mTaskRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 100 is handled. For a logged-in user the callback gets
        // onCancel and then onConfirm, in that order. Exceptions, such as one from a null
        // callback, are only printed.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    try {
                        final boolean isLoggedIn = pref.getValue("is_logged_in", false);
                        if (isLoggedIn) {
                            adapterCallback.onCancel();
                            adapterCallback.onConfirm();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

            }
        }
    }
}
