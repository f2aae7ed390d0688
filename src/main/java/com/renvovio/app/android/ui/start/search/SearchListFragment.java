/*
 * Loads search results for one category from the web service in pages of 20 and shows them in a
 * two-column grid. A query starts with searchNewsStocks, which builds the request from page,
 * sortType, query and categoryId and marks loading; the response reaches showNewsStocks, which
 * replaces or extends newsStocks. The grid calls back through the paging methods to load further
 * pages, and the details screen gets the list and page, then hands back an updated list in
 * onActivityResult. page, loading and hasMore are shared by all these steps and must stay in step
 * with the requests in flight.
 */
package com.renvovio.app.android.ui.start.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.NewsStock;
import com.renvovio.app.android.datalayer.model.SearchNewsStockWSResponse;
import com.renvovio.app.android.datalayer.model.UserDetails;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.adapters.NewStockAdapter;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.ui.base.PagingCallback;
import com.renvovio.app.android.ui.start.auction.NewsStockDetailsActivity;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.Constants;
import com.renvovio.app.android.utils.view.CustomRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;

/**
 * One page of the market place: the search results of one category, sorted by the chosen chip and
 * loaded 20 at a time.
 */
public class SearchListFragment extends BaseFragment implements PagingCallback {

    @Inject
    RenvoVioService renvoVioService;
    @Inject
    Pref pref;
    @Bind(R.id.gallery_recycler_view)
    CustomRecyclerView mGalleryRecyclerView;
    @Bind(R.id.empty_textview)
    TextView mEmptyTextView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeLayout;
    @Bind(R.id.rbRecent)
    RadioButton rbRecent;
    @Bind(R.id.rbViewed)
    RadioButton rbViewed;
    @Bind(R.id.rbLiked)
    RadioButton rbLiked;

    /**
     * Created once and kept when the view is rebuilt, so the shown list survives a view
     * recreation.
     */
    NewStockAdapter adapter;
    List<NewsStock> newsStocks = new ArrayList<>();
    UserDetails userDetails;
    SearchNewsStockWSResponse searchResponse;
    Call<SearchNewsStockWSResponse> searchCall;
    /**
     * 1-based page sent as "pageNumber"; loadNextPage raises it before each further request.
     */
    int page = 1;
    /**
     * Set just before a request is sent and cleared on the no-internet path; loadNextPage will not
     * start a request while it is true.
     */
    boolean loading = false;
    /**
     * Becomes false once a page comes back with fewer than 20 items or a later page comes back
     * empty.
     */
    boolean hasMore = true;
    /**
     * Sent as "sort" and passed on to the details screen as "type".
     */
    int sortType = 4;
    int categoryId;
    String query = "";

    public SearchListFragment() {
    }

    public static SearchListFragment newInstance(String query, int categoryId) {
        SearchListFragment fragment = new SearchListFragment();
        Bundle args = new Bundle();
        args.putString("query", query);
        args.putInt("category_id", categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent only if the fragment was built without newInstance; query then
        // stays "" and categoryId 0.
        if (getArguments() != null) {
            query = getArguments().getString("query", "");
            categoryId = getArguments().getInt("category_id", 0);
        }
    }

    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_search_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userDetails = AppUtils.getUserDetails(pref);
        rbRecent.setOnCheckedChangeListener(new SearchFilterCheckedListener(this));
        rbViewed.setOnCheckedChangeListener(new SearchFilterCheckedListener(this));
        rbLiked.setOnCheckedChangeListener(new SearchFilterCheckedListener(this));
        // Checked before the adapter exists, so the listener only colours the chip.
        if (adapter == null) {
            rbRecent.setChecked(true);
            adapter = new SearchStockAdapter(this, getActivity(), newsStocks, Constants.SCREEN_NAME.MARKETPLACE.toString(), pref);
        }
        mSwipeLayout.setOnRefreshListener(new SearchListRefreshListener(this));
        mGalleryRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mGalleryRecyclerView.setAdapter(adapter);
        mGalleryRecyclerView.setPagingCallback(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fetches only when nothing is loaded, so a rebuilt view that still has its results does
        // not request them again.
        if (newsStocks.size() == 0) {
            showProgress();
            searchNewsStocks();
        }
    }

    /**
     * Starts the search again from page 1 with the given text.
     */
    public void search(String query) {
        this.query = query;
        page = 1;
        hasMore = true;
        loading = false;
        // A new list, not a cleared one, is given to the adapter so the old results disappear
        // before the new ones arrive.
        newsStocks = new ArrayList<>();
        if (adapter != null) {
            adapter.setStocks(newsStocks);
        }
        // Before the fragment is attached there is no activity; the empty list then makes
        // onActivityCreated run this search later.
        if (isAdded()) {
            showProgress();
            searchNewsStocks();
        }
    }

    void searchNewsStocks() {
        // Clearing loading here lets loadNextPage see that no request started and step page back.
        if (!AppUtils.isInternetConnected(getActivity())) {
            showToast(getResources().getString(R.string.no_internet));
            hideProgress();
            stopRefreshing();
            loading = false;
            return;
        }
        // Set before enqueue so loadNextPage, which checks this flag right after the call, knows a
        // request is in flight.
        loading = true;
        Map<String, Object> params = new HashMap<>();
        params.put("category_id", categoryId);
        params.put("sort", sortType);
        params.put("q", query);
        params.put("pageNumber", page);
        // The page size must match the 20 tested in showNewsStocks and the ITEMS_IN_PAGE extra.
        params.put("pageSize", 20);
        // Logged-out users send a null token; otherwise the stored access token is sent, or "" if
        // none is stored.
        searchCall = !pref.getValue("is_logged_in", false) ? renvoVioService.searchNewsStock(null, params)
                : renvoVioService.searchNewsStock(pref.getValue("access_token", ""), params);
        searchCall.enqueue(new SearchNewsStockCallback(this));
    }

    /**
     * Page 1 replaces the list and later pages are appended; an empty later page only stops paging.
     */
    void showNewsStocks(List<NewsStock> stocks) {
        hideProgress();
        // A missing list is treated as an empty page.
        if (stocks == null) {
            stocks = new ArrayList<>();
        }
        // An empty later page leaves the shown list as it is and only stops further paging.
        if (page > 1 && stocks.size() == 0) {
            hasMore = false;
            new SearchListPageCallbacks(this).isEmpty();
            return;
        }
        if (page > 1) {
            newsStocks.addAll(stocks);
        } else {
            // Copied so later addAll calls never change the list the caller passed in.
            newsStocks = new ArrayList<>(stocks);
        }
        // A full page means more may follow: 20 items leave hasMore true, 13 items set it false.
        hasMore = stocks.size() == 20;
        adapter.setStocks(newsStocks);
        // The empty message appears only when the whole list is empty, not just the latest page.
        if (newsStocks.size() == 0) {
            mGalleryRecyclerView.setVisibility(View.GONE);
            mEmptyTextView.setVisibility(View.VISIBLE);
            mEmptyTextView.setText(R.string.no_footages_found);
        } else {
            mGalleryRecyclerView.setVisibility(View.VISIBLE);
            mEmptyTextView.setVisibility(View.GONE);
        }
    }

    final void stopRefreshing() {
        // Null after the view binder has unbound the views, for example when a response arrives
        // after the view is gone.
        if (mSwipeLayout != null) {
            mSwipeLayout.setRefreshing(false);
        }
    }

    /**
     * Shows or hides the pull-to-refresh spinner.
     */
    final void showSwipeHint(boolean show) {
        if (mSwipeLayout != null) {
            mSwipeLayout.setRefreshing(show);
        }
    }

    // Asks for confirmation before opening a news stock marked as violent
    void showConfirmRemove(int position) {
        // Proceed goes to RemoveSearchItemClickListener with the item's position; cancel goes to
        // DismissSearchDialogClickListener.
        AppUtils.showMessageDialog(getActivity(), getString(R.string.app_name),
                getString(R.string.msg_violent_newsstock), getString(R.string.proceed),
                getString(R.string.cancel), false, true,
                new RemoveSearchItemClickListener(this, position), new DismissSearchDialogClickListener(this));
    }

    /**
     * Opens the details screen with the list and the search state, so it can keep paging; the
     * result comes back under request code 1101.
     */
    void showFile(int position) {
        Intent intent = new Intent(getActivity(), NewsStockDetailsActivity.class);
        intent.putExtra("navigateFrom", "SearchListScreen");
        intent.putExtra("category_id", categoryId);
        intent.putExtra("position", position);
        intent.putExtra("page", page);
        intent.putExtra("type", sortType);
        intent.putExtra("ITEMS_IN_PAGE", 20);
        intent.putExtra("searchQuery", query);
        // The cast works only if the adapter returns an ArrayList; every list this class passes to
        // setStocks is an ArrayList.
        intent.putParcelableArrayListExtra("newstockList", (ArrayList<NewsStock>) adapter.getStocks());
        startActivityForResult(intent, 1101);
        getActivity().overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the details screen closes without setting a result, so nothing changes
        // then.
        if (requestCode == 1101 && resultCode == Activity.RESULT_OK && data != null) {
            userDetails = AppUtils.getUserDetails(pref);
            List<NewsStock> list = data.getParcelableArrayListExtra("newstockList");
            if (list != null) {
                // Takes over the list and page from the details screen, which may have paged
                // further, so the next loadNextPage continues from there.
                newsStocks = list;
                page = data.getIntExtra("page", page);
                adapter.setStocks(newsStocks);
                // Scrolls to the item that was last shown on the details screen, or to the top if
                // none was passed.
                mGalleryRecyclerView.scrollToPosition(data.getIntExtra("position", 0));
            }
        }
    }

    @Override
    public final void loadNextPage() {
        // Runs only when more pages may exist and no request is pending.
        if (hasMore && !loading) {
            page++;
            searchNewsStocks();
            // If no request was started (no connection), the increment is undone; for example page
            // 3 becomes 4 and goes back to 3.
            if (!loading) {
                page--;
            }
        }
    }

    @Override
    public final boolean isLoading() {
        return loading;
    }

    @Override
    public final boolean isEmpty() {
        // Always false; the empty state is shown by showNewsStocks instead.
        return false;
    }

    @Override
    public final boolean isComplete() {
        // Paging counts as done when nothing is shown or the last page was short; an empty first
        // result therefore never triggers further loads.
        return adapter.getItemCount() == 0 || !hasMore;
    }
}
