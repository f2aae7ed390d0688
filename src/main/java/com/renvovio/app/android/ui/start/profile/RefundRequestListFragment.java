/*
 * Shows the purchases with refund requests in a two-column grid, with a count and an empty-state
 * message. onActivityCreated shows progress and calls loadPurchases, which asks the service for
 * the list using the stored access token. The response goes to a callback built with this
 * fragment. refreshView renders whatever is in purchases, and the swipe layout's refresh listener
 * is also built with this fragment.
 */
package com.renvovio.app.android.ui.start.profile;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.NewsStocksPurchased;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.adapters.RefundRequestAdapter;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RefundRequestListFragment extends BaseFragment {

    private static final String TAG = RefundRequestListFragment.class.getSimpleName();

    @Bind(R.id.gallery_recycler_view)
    RecyclerView mGalleryRecyclerView;
    @Bind(R.id.empty_textview)
    TextView mEmptyTextView;
    @Bind(R.id.newsstock_count_text_view)
    TextView mNewsStockCount;
    /**
     * Same list object the adapter is created with on first view creation.
     */
    List<NewsStocksPurchased> purchases = new ArrayList<>();
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeLayout;
    RefundRequestAdapter adapter;
    @Inject
    RenvoVioService renvoVioService;
    @Inject
    Pref pref;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showProgress();
        AppUtils.getUserDetails(pref);
        loadPurchases();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppUtils.getUserDetails(pref);
        CommonUtils.trackScreen(Constants.SCREEN_NAME.REFUND_LIST.toString());
        mGalleryRecyclerView.setHasFixedSize(true);
        mGalleryRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mSwipeLayout.setOnRefreshListener(new RefundRequestListRefreshListener(this));
        // The adapter survives view recreation, so a new view reuses it and its data instead of
        // starting empty.
        if (adapter == null) {
            adapter = new RefundRequestListItemClickAdapter(this, getActivity(), this.purchases);
        }
        mGalleryRecyclerView.setAdapter(adapter);
    }

    final void loadPurchases() {
        // When offline, the progress shown by onActivityCreated is hidden here because no request
        // is enqueued.
        if (!AppUtils.isInternetConnected((Context) getActivity())) {
            showToast(getResources().getString(R.string.no_internet));
            hideProgress();
        } else {
            renvoVioService.getRefundRequestPurchases(pref.getValue("access_token", "")).enqueue(new RefundRequestListCallback(this));
        }
    }

    protected final void refreshView() {
        // With zero purchases the count shows 0 and the empty message appears. For example, three
        // purchases are handed to the adapter, the count is formatted with 3 and uppercased, and
        // the empty text is hidden.
        if (purchases.size() == 0) {
            mNewsStockCount.setText(getString(R.string.refund_count_format, purchases.size()).toUpperCase());
            mEmptyTextView.setVisibility(View.VISIBLE);
            mEmptyTextView.setText(R.string.no_refund_request_found);
        } else {
            adapter.setPurchases(purchases);
            mNewsStockCount.setText(getString(R.string.refund_count_format, adapter.getPurchases().size()).toUpperCase());
            mEmptyTextView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_search_gallery;
    }
}
