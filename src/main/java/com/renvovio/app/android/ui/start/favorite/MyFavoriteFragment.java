/*
 * Shows the user's favorites as a two-column grid with a count label, an empty-state message and
 * pull-to-refresh. The items live in the static newsStockList. The adapter, the response
 * callbacks, the refresh and dialog listeners and the result from the details screen all read or
 * replace that list. The view is set up in onViewCreated and the first load starts in
 * onActivityCreated. FavoritesResponseCallback then fills the list and calls updateView, and a
 * pull to refresh clears the list and loads again.
 */
package com.renvovio.app.android.ui.start.favorite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyFavoriteFragment extends BaseFragment {
    @Inject
    Pref pref4;
    /**
     * Last successful favorites response, stored by FavoritesResponseCallback.
     */
    SearchNewsStockWSResponse searchResponse;
    /**
     * Current user's details, read again on view creation, activity creation and resume, and
     * passed to the age check for violent items.
     */
    UserDetails userDetails;
    NewStockAdapter newsStockAdapter;
    @Bind({R.id.empty_textview})
    TextView mEmptyTextView;
    @Bind({R.id.gallery_recycler_view})
    RecyclerView mGalleryRecyclerView;
    @Inject
    RenvoVioService renvoVioService;
    @Bind({R.id.newsstock_count_text_view})
    TextView mNewsStockCount;
    @Bind({R.id.swipeRefreshLayout})
    SwipeRefreshLayout mSwipeLayout;
    /**
     * Static, so the list outlives this fragment and is shared by every instance. Several classes
     * in this package replace it by assignment.
     */
    public static List<NewsStock> newsStockList = new ArrayList();

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The progress indicator is hidden by the favorites callback or, when offline, by
        // loadFavorites itself.
        showProgress();
        userDetails = AppUtils.getUserDetails(pref4);
        loadFavorites();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CommonUtils.trackScreen(Constants.SCREEN_NAME.FAVOURITE.toString());

        userDetails = AppUtils.getUserDetails(pref4);
        this.mGalleryRecyclerView.setHasFixedSize(true);
        this.mGalleryRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        this.mSwipeLayout.setOnRefreshListener(new RefreshListener(this));
        // The adapter is built only once, with the current static list, so a view recreated in the
        // same instance keeps the existing adapter.
        if (this.newsStockAdapter == null) {
            this.newsStockAdapter = new FavoriteAdapter(this, getActivity(), newsStockList, Constants.SCREEN_NAME.FAVOURITE.toString(), pref4);
        }
        this.mGalleryRecyclerView.setAdapter(this.newsStockAdapter);
    }

    final void loadFavorites() {
        // When offline, this stops both the progress indicator and the refresh spinner and sends
        // no request.
        if (!AppUtils.isInternetConnected(getActivity())) {
            showToast(getResources().getString(R.string.no_internet));
            hideProgress();
            this.mSwipeLayout.setRefreshing(false);
            return;
        }
        // The access token read from preferences is sent with the request, and the reply goes to
        // FavoritesResponseCallback.
        renvoVioService.favoriteNewsStock(pref4.getValue("access_token", "")).enqueue(new FavoritesResponseCallback(this));
    }

    protected final void updateView() {
        // An empty list shows the empty message and hides the grid without passing the list to the
        // adapter. For example, zero favorites gives the count format filled with 0, in upper
        // case.
        if (newsStockList.size() == 0) {
            this.mNewsStockCount.setText(getString(R.string.fav_count_format, new Object[]{Integer.valueOf(newsStockList.size())}).toUpperCase());
            this.mEmptyTextView.setVisibility(View.VISIBLE);
            this.mGalleryRecyclerView.setVisibility(View.GONE);
            this.mEmptyTextView.setText(R.string.no_footages_found);
            return;
        }
        this.mEmptyTextView.setVisibility(View.GONE);
        this.mGalleryRecyclerView.setVisibility(View.VISIBLE);
        this.newsStockAdapter.setStocks(newsStockList);
        // The count comes from the adapter after setStocks, so 3 items give the format filled with
        // 3, upper-cased.
        this.mNewsStockCount.setText(getString(R.string.fav_count_format, new Object[]{Integer.valueOf(this.newsStockAdapter.getStocks().size())}).toUpperCase());
    }

    public void onResume() {
        super.onResume();

        // Read again on each resume so the age check uses the current user details.
        userDetails = AppUtils.getUserDetails(pref4);
    }

    @Override
    public final Integer getLayoutResId() {
        return Integer.valueOf(R.layout.fragment_search_gallery);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The details screen hands back the possibly changed list
        if (requestCode == 1003 && resultCode == Activity.RESULT_OK && data.getExtras() != null) {
            newsStockList = data.getParcelableArrayListExtra("newstockList");
            updateView();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


}
