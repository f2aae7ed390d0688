/*
 * Lists the footage the signed-in user has uploaded for jobs, with pull-to-refresh, a count label
 * and page-by-page loading. loadData issues the request, and showMediaList takes a page of
 * results: it shows the empty message, ends paging, or replaces or appends to the adapter's list
 * depending on page. loadNextPage, isLoading and isComplete let the recycler view drive paging
 * through page, loadingMore and hasMorePages. When a started activity returns OK, items whose ids
 * are in its deleted list are dropped from uploadedMedia and the list is shown again.
 */
package com.renvovio.app.android.ui.start.myuploads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import butterknife.Bind;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.MediaForJob;
import com.renvovio.app.android.datalayer.model.MyUploadNewstock;
import com.renvovio.app.android.datalayer.model.UserDetails;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.adapters.ProfileJobsAdapter;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.ui.base.PagingCallback;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.Constants;
import com.renvovio.app.android.utils.view.CustomRecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

public class UploadedJobsFragment extends BaseFragment implements PagingCallback {
    @Inject
    RenvoVioService renvoVioService;
    @Inject
    Pref pref;

    ProfileJobsAdapter adapter;
    retrofit2.Call<MyUploadNewstock> uploadCall;

    public static UploadedJobsFragment newInstance() {
        Bundle args = new Bundle();
        UploadedJobsFragment fragment = new UploadedJobsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // userDetails is read before loadData, which takes the empty-state path when it is null.
        userDetails = AppUtils.getUserDetails(pref);
        // fetch the uploaded footages
        loadData();
    }

    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_myupload_newstock;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userDetails = AppUtils.getUserDetails(pref);
        CommonUtils.trackScreen(Constants.SCREEN_NAME.MY_UPLOADED_JOB.toString());
        mSwipeLayout.setOnRefreshListener(new UploadedJobsRefreshListener(this));
        // The adapter is created only once. On a recreated view the existing adapter, with the
        // jobs it already holds, is reattached.
        if (adapter == null)
            adapter = new UploadedJobsAdapter(UploadedJobsFragment.this, getActivity(), displayedMedia);
        rvNewsstock.setItemAnimator(new SlideInUpAnimator(new OvershootInterpolator(1f)));
        rvNewsstock.setAdapter(adapter);
        rvNewsstock.setPagingCallback(UploadedJobsFragment.this);
    }

    /**
     * Needs userDetails. If it is set and a connection exists, it requests the user's uploads with
     * the stored access token. If it is set but there is no connection, it shows a toast and stops
     * paging. If it is null, the count label shows displayedMedia's current size, and then the
     * empty state clears that list.
     */
    final void loadData() {
        if (userDetails != null) {
            long userId = userDetails.getUserId();
            if (!AppUtils.isInternetConnected((Context) getActivity())) {
                showToast(getResources().getString(R.string.no_internet));
                loadingMore = false;
                // With hasMorePages false, loadNextPage no longer increments page or calls
                // loadData.
                hasMorePages = false;
            } else {
                renvoVioService.getMyTaskFootagesUploaded(pref.getValue("access_token", ""), userId).enqueue(new UploadedFootagesCallback(UploadedJobsFragment.this));
            }
        } else {
            tvCount.setText(getString(R.string.newsstock_count_format, displayedMedia.size()).toUpperCase());
            showEmptyState();
            loadingMore = false;
            hideRefreshing();
        }
    }

    public final void hideRefreshing() {
        mSwipeLayout.setRefreshing(false);
    }

    /**
     * An empty page shows the empty state when the adapter is also empty, and otherwise only ends
     * paging. A non-empty page replaces the adapter's jobs on page 1 and is appended on later
     * pages. For example, 20 items shown plus 7 from page 2 gives a count of 27.
     */
    void showMediaList(List<MediaForJob> list) {
        if (isAdded()) {
            loadingMore = false;
            if (list.size() == 0 && adapter.getItemCount() == 0) {
                tvCount.setText(getString(R.string.newsstock_count_format, list.size()).toUpperCase());
                // no ns available
                showEmptyState();
            } else if (list.size() == 0 && adapter.getItemCount() != 0) {
                hasMorePages = false;
                new UploadedJobsPagerListener(UploadedJobsFragment.this).isEmpty();
            } else {
                tvEmptyMessage.setVisibility(View.GONE);
                rvNewsstock.setVisibility(View.VISIBLE);

                if (page > 1) {
                    // Items are added to the list the adapter returns, which is then handed back.
                    // displayedMedia ends up as whatever getJobs returns afterwards.
                    List<MediaForJob> nList = adapter.getJobs();
                    nList.addAll(list);
                    adapter.setJobs(nList);
                    displayedMedia = adapter.getJobs();
                    // update count
                    tvCount.setText(getString(R.string.newsstock_count_format, adapter.getJobs().size()).toUpperCase());
                } else {
                    tvCount.setText(getString(R.string.newsstock_count_format, list.size()).toUpperCase());
                    adapter.setJobs(list);
                    displayedMedia = adapter.getJobs();
                }
            }
        }
    }

    /**
     * Clears displayedMedia in place and gives that now empty list to the adapter, so no rows
     * remain beside the no-footage message.
     */
    private void showEmptyState() {
        rvNewsstock.setVisibility(View.GONE);
        tvEmptyMessage.setVisibility(View.VISIBLE);
        if (displayedMedia != null)
            displayedMedia.clear();

        hasMorePages = false;
        adapter.setJobs(displayedMedia);
        displayedMedia = adapter.getJobs();
        tvEmptyMessage.setText(R.string.no_footages_found);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result is handled. Its extras carry the media ids to drop as an integer list
        // under "deleted".
        if (resultCode == Activity.RESULT_OK) {
            ArrayList<Integer> deleted = data.getExtras().getIntegerArrayList("deleted");
            // The loop walks a copy, so removing from uploadedMedia does not shift the items being
            // iterated.
            List<MediaForJob> oldList = new ArrayList<>(uploadedMedia);
            if (oldList.size() > 0) {
                for (int i = 0; i < oldList.size(); i++) {
                    try {
                        // The id is narrowed to int so that contains compares it with the list's
                        // Integer values; a Long would never be equal to them. A null deleted list
                        // raises NullPointerException, which is caught for each item.
                        if (deleted.contains((int) oldList.get(i).getMediaId()))
                            uploadedMedia.remove(oldList.get(i));
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }
            // The remaining items go through showMediaList, so the current page value decides
            // whether they replace the adapter's jobs or are appended to them.
            showMediaList(uploadedMedia);
        }
    }

    /**
     * page is raised before loadData. loadingMore stays true, so isLoading reports true until
     * showMediaList or the no-connection path clears it.
     */
    @Override
    public final void loadNextPage() {
        if (hasMorePages) {
            loadingMore = true;
            page += 1;
            loadData();
        }
    }

    @Override
    public final boolean isLoading() {
        return loadingMore;
    }

    @Override
    public final boolean isComplete() {
        // Paging counts as complete when the adapter is empty, when its count is not a multiple of
        // 20, or when hasMorePages is false. For example, 40 items with more pages is not
        // complete, while 47 is complete.
        return adapter.getItemCount() == 0 || adapter.getItemCount() % 20 != 0 || !hasMorePages;
    }

    @Override
    public final boolean isEmpty() {
        // Reports not empty no matter what the adapter holds.
        return false;
    }

    @Bind({R.id.rvNewsstock})
    CustomRecyclerView rvNewsstock;

    @Bind({R.id.swipeRefreshLayout})
    SwipeRefreshLayout mSwipeLayout;

    @Bind({R.id.tvEmptyMessage})
    TextView tvEmptyMessage;
    @Bind({R.id.tvCount})
    TextView tvCount;

    /**
     * onActivityResult filters uploadedMedia. displayedMedia follows the adapter's current list
     * after each update.
     */
    List<MediaForJob> uploadedMedia = new ArrayList<>();
    private UserDetails userDetails;
    public boolean loadingMore = false;
    List<MediaForJob> displayedMedia = new ArrayList<>();
    boolean hasMorePages = true;
    /**
     * page starts at 1. loadNextPage raises it, and showMediaList uses page > 1 to decide to
     * append.
     */
    public int page = 1;
}
