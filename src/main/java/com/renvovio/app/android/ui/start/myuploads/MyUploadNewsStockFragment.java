/*
 * Shows the signed-in user's uploaded news stocks as a paged list, fetched 20 at a time with the
 * stored access token. The first page is requested in onActivityCreated. The recycler view then
 * calls loadNextPage, isLoading and isComplete to ask for more pages. Each response reaches
 * showNewStocks through MyUploadsResponseCallback; showNewStocks appends the items, replaces the
 * list or switches to the empty state. Tapping an item opens a detail screen with the whole loaded
 * list. The list that screen returns, together with its page number, becomes the fragment's state
 * again.
 */
package com.renvovio.app.android.ui.start.myuploads;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import butterknife.Bind;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.MyUploadNewstock;
import com.renvovio.app.android.datalayer.model.NewsStock;
import com.renvovio.app.android.datalayer.model.UserDetails;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.adapters.NewStockAdapter;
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

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;
import retrofit2.Call;

public class MyUploadNewsStockFragment extends BaseFragment implements PagingCallback {

    List<NewsStock> newStocks = new ArrayList<>();
    NewStockAdapter adapter;
    UserDetails userDetails;
    @Inject
    Pref pref;
    @Inject
    RenvoVioService renvoVioService;
    @Bind(R.id.rvNewsstock)
    CustomRecyclerView rvNewsstock;
    @Bind(R.id.tvEmptyMessage)
    TextView tvEmptyMessage;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeLayout;
    /**
     * totalCount is not read by any method shown here.
     */
    int totalCount;
    Call<MyUploadNewstock> newStockCall;
    /**
     * One-based page number sent as pageNumber. It is incremented before each next-page request.
     */
    public int page = 1;
    /**
     * True while a next-page request is pending, and reported to the list through isLoading so it
     * does not ask for the same page twice.
     */
    public boolean loading = false;
    /**
     * Set to false once a request finds no connection, a page comes back empty or the empty state
     * is shown; after that loadNextPage does nothing.
     */
    boolean hasMore = true;
    @Bind(R.id.tvCount)
    TextView tvCount;


    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_myupload_newstock;
    }

    public MyUploadNewsStockFragment() {

    }

    public static MyUploadNewsStockFragment newInstance() {
        MyUploadNewsStockFragment fragment = new MyUploadNewsStockFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        userDetails = AppUtils.getUserDetails(pref);
        loadNewStocks();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userDetails = AppUtils.getUserDetails(pref);
        CommonUtils.trackScreen(Constants.SCREEN_NAME.MY_UPLOADED_NEWSTOCK.toString());

        tvEmptyMessage.setVisibility(View.VISIBLE);
        mSwipeLayout.setOnRefreshListener(new MyUploadsRefreshListener(this));
        // The adapter is created only once, so a recreated view reuses it and the stocks it
        // already holds.
        if (adapter == null)
            adapter = new MyUploadNewsStockAdapter(this, getActivity(), newStocks, Constants.SCREEN_NAME.MY_UPLOADED_NEWSTOCK.toString(), pref);
        rvNewsstock.setItemAnimator(new SlideInUpAnimator(new OvershootInterpolator(1)));
        rvNewsstock.setAdapter(adapter);
        // Registers this fragment as the paging source; the list drives loadNextPage through it.
        rvNewsstock.setPagingCallback(this);
    }

    // Asks the user to confirm before opening a news stock flagged as violent
    void showViolentNewsStockDialog(int position) {
        AppUtils.showMessageDialog(getActivity(), getString(R.string.app_name),
                getString(R.string.msg_violent_newsstock), getString(R.string.proceed),
                getString(R.string.cancel), false, true,
                new DeleteNewsStockListener(this, position), new CancelDialogListener(this));
    }

    /**
     * Passes the current page and the page size of 20 along with the full loaded list, so the
     * detail screen can page on from the same point. Request code 1002 is the one checked in
     * onActivityResult.
     */
    void openNewsStockDetail(int position) {
        Intent intent = new Intent(getActivity(), UploadNewstockDetailActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("fromUpload", true);
        intent.putExtra("page", page);
        intent.putExtra("ITEMS_IN_PAGE", 20);
        intent.putExtra("navigateFrom", "MyUploadNewsStockFragment");
        intent.putParcelableArrayListExtra("newstockList", (ArrayList<NewsStock>) adapter.getStocks());
        startActivityForResult(intent, 1002);
        getActivity().overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
    }

    void loadNewStocks() {
        // When offline no request is sent, and clearing hasMore stops any later paging attempts.
        if (!AppUtils.isInternetConnected((Context) getActivity())) {
            showToast(getResources().getString(R.string.no_internet));
            loading = false;
            hasMore = false;
        } else {
            HashMap<String, Object> objectHashMap = new HashMap<String, Object>();
            // pageSize 20 must match the 20 used in isComplete and passed as ITEMS_IN_PAGE, or the
            // end of the list is judged wrongly.
            objectHashMap.put("pageNumber", page);
            objectHashMap.put("pageSize", 20);
            newStockCall = renvoVioService.getMyNewsStockFootagesUploaded(pref.getValue("access_token", ""), objectHashMap);
            newStockCall.enqueue(new MyUploadsResponseCallback(this));

        }
    }

    public final void stopRefreshing() {
        mSwipeLayout.setRefreshing(false);
    }

    void showNewStocks(List<NewsStock> newStocks1, boolean refresh) {
        // A response can arrive after the fragment is detached, and getString needs an attached
        // fragment, so such late results are dropped.
        if (isAdded()) {
            loading = false;
            hideProgress();
            // Three empty cases: nothing received and nothing shown gives a count of 0 and the
            // empty state. An empty refresh does the same. An empty later page while items are
            // shown only stops paging and keeps the list.
            if (newStocks1.size() == 0 && adapter.getItemCount() == 0) {
                tvCount.setText(getString(R.string.newsstock_count_format, newStocks1.size()).toUpperCase());
                showEmptyState();
            } else if (newStocks1.size() == 0 && refresh) {
                tvCount.setText(getString(R.string.newsstock_count_format, newStocks1.size()).toUpperCase());
                showEmptyState();
            } else if (newStocks1.size() == 0 && adapter.getItemCount() != 0) {
                hasMore = false;
                new MyUploadsPagingCallbacks(this).isEmpty();
            } else {
                tvEmptyMessage.setVisibility(View.GONE);
                rvNewsstock.setVisibility(View.VISIBLE);
                // Later pages are appended to the adapter's list; page 1 replaces it, e.g. page 3
                // with 20+20 loaded plus 7 new gives a count of 47. A refresh (the whole list
                // handed back by the detail screen) always replaces it.
                if (page > 1 && !refresh) {
                    List<NewsStock> newStocks2 = adapter.getStocks();
                    newStocks2.addAll(newStocks1);
                    adapter.setStocks(newStocks2);
                    tvCount.setText(getString(R.string.newsstock_count_format, adapter.getStocks().size()).toUpperCase());
                } else {
                    tvCount.setText(getString(R.string.newsstock_count_format, newStocks1.size()).toUpperCase());
                    adapter.setStocks(newStocks1);


                }
            }
        }
    }


    /**
     * Clears the fragment's own list and hands it to the adapter. Clearing hasMore makes
     * isComplete report true and ends paging.
     */
    final void showEmptyState() {
        rvNewsstock.setVisibility(View.GONE);
        tvEmptyMessage.setVisibility(View.VISIBLE);
        if (newStocks != null)
            newStocks.clear();
        hasMore = false;
        adapter.setStocks(newStocks);
        tvEmptyMessage.setText(R.string.no_footages_found);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002: returning from the upload detail screen with the updated list
        if (requestCode == 1002 && resultCode == getActivity().RESULT_OK && data.getExtras() != null) {
            try {
                userDetails = pref.getUserDetail(getActivity());
                // The returned list replaces the fragment's list. Passing refresh=true below makes
                // showNewStocks install it whole instead of appending.
                newStocks = data.getParcelableArrayListExtra("newstockList");
                int position = data.getIntExtra("position", 0);
                // Restoring the page lets the next loadNextPage continue after the pages the
                // detail screen loaded. It defaults to 1 when the extra is absent.
                page = data.getIntExtra("page", 1);
                tvCount.setText(getString(R.string.newsstock_count_format, adapter.getStocks().size()).toUpperCase());
                showNewStocks(newStocks, true);
                rvNewsstock.scrollToPosition(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void loadNextPage() {
        // page is advanced before the request, so loadNewStocks sends the next page number.
        if (hasMore) {
            loading = true;
            page++;
            loadNewStocks();
        }
    }

    @Override
    public final boolean isLoading() {
        return loading;
    }

    /**
     * Always false, so this callback never reports the list as empty.
     */
    @Override
    public final boolean isEmpty() {
        return false;
    }

    // No further pages when the list is empty, the last page was not full, or paging was stopped
    @Override
    public final boolean isComplete() {
        // For example, 40 items gives 40 % 20 = 0, so more is requested while hasMore holds. 47
        // items gives 7, which means the last page was short and paging is done.
        return adapter.getItemCount() == 0 ||
                ((adapter.getItemCount() % 20) != 0 || !hasMore);
    }
}
