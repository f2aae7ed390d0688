/*
 * Shows the user's purchases in a two-column staggered grid, with a count label, an empty message
 * and pull-to-refresh. onViewCreated sets up the grid, the refresh listener and an adapter over
 * the shared purchases list. onActivityCreated then shows progress and calls loadPurchases, which
 * sends the stored access token to getPurchases and passes the reply to PurchaseListCallback.
 * refreshView redraws the count and the empty state from purchases, and openRefundList opens the
 * refund request list.
 */
package com.renvovio.app.android.ui.start.profile;

import android.content.Intent;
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
import com.renvovio.app.android.ui.adapters.MyPurchasedNewStockAdapter;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.Constants.SCREEN_NAME;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A fragment representing a list of Items.
 */
public class MyPurchasedFragment extends BaseFragment {

    private static final  String TAG = MyPurchasedFragment.class.getSimpleName();

    @Inject
    Pref pref;
    @Inject
    RenvoVioService renvoVioService;
    @Bind(R.id.gallery_recycler_view)
    RecyclerView mGalleryRecyclerView;
    @Bind(R.id.empty_textview)
    TextView mEmptyTextView;
    @Bind(R.id.newsstock_count_text_view)
    TextView mNewsStockCount;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeLayout;

    /**
     * The adapter receives this list when it is built, and refreshView passes it again through
     * setPurchases.
     */
    List<NewsStocksPurchased> purchases = new ArrayList<>();;
    MyPurchasedNewStockAdapter adapter;

    public MyPurchasedFragment() {
    }

    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_search_gallery;
    }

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
        // Logs the purchase list screen name through the CommonUtils.trackScreen call.
        CommonUtils.trackScreen(SCREEN_NAME.PURCHASE_LIST.toString());
        mGalleryRecyclerView.setHasFixedSize(true);
        // A vertical staggered grid with 2 columns lets items of different heights pack per
        // column.
        mGalleryRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
        mSwipeLayout.setOnRefreshListener(new MyPurchasedRefreshListener(this));
        // Only the first view creation builds the adapter; a recreated view reattaches the same
        // adapter.
        if (adapter == null) {
            adapter = new MyPurchasedItemAdapter(this,getActivity(),purchases);
        }
        mGalleryRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * When offline, it only shows a toast and hides progress, leaving purchases and the label
     * unchanged; when online, hiding progress is left to the callback.
     */
    final void loadPurchases() {
        if (!AppUtils.isInternetConnected(getActivity())) {
            showToast(getResources().getString(R.string.no_internet));
            hideProgress();
        } else {
            renvoVioService.getPurchases(pref.getValue("access_token", ""))
                    .enqueue(new PurchaseListCallback(this));
        }
    }

    /**
     * When the list is empty, the count shows the format filled with 0 and the no-footage message
     * appears, and setPurchases is not called. Otherwise the count comes from
     * adapter.getPurchases(); for example, 5 purchases give the format filled with 5, upper-cased.
     */
    protected final void refreshView() {
        if (purchases.size() == 0) {
            mNewsStockCount.setText(getString(R.string.purchases_count_format,purchases.size()).toUpperCase());
            mEmptyTextView.setVisibility(View.VISIBLE);
            mEmptyTextView.setText(R.string.no_footages_found);
        } else {
            adapter.setPurchases(purchases);
            mNewsStockCount.setText(getString(R.string.purchases_count_format,adapter.getPurchases().size()).toUpperCase());
            mEmptyTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Starts RefundRequestListActivity without asking for a result and slides it in from the
     * right.
     */
    public final void openRefundList(){
        Intent intent = new Intent(getActivity(),RefundRequestListActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }
}
