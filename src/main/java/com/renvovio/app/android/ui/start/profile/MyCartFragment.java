/*
 * Shows the signed-in user's cart as a two-column grid of news stocks, with an item count label,
 * an empty message and pull-to-refresh. In the fragment lifecycle onViewCreated runs first: it
 * sets up the grid, the touch and refresh listeners and an adapter over the shared newsStocks
 * list. onActivityCreated then shows progress and calls loadCart, which sends the stored access
 * token to cartNewsStock and passes the reply to SearchNewsStockCallback. refreshView redraws the
 * count and the empty state from newsStocks. The static helpers take the fragment and a position
 * in newsStocks and act on that item: they show dialogs, log analytics, open licence selection or
 * remove the item from the cart.
 */
package com.renvovio.app.android.ui.start.profile;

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
import com.renvovio.app.android.datalayer.model.Media;
import com.renvovio.app.android.datalayer.model.NewsStock;
import com.renvovio.app.android.datalayer.model.SearchNewsStockWSResponse;
import com.renvovio.app.android.datalayer.model.UserDetails;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.adapters.NewStockAdapter;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.ui.base.RecyclerItemTouchListener;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.Constants.SCREEN_NAME;
import com.renvovio.app.android.utils.analytics.AnalyticsEvents;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A fragment representing a list of Items.
 */
public class MyCartFragment extends BaseFragment{

    private static final String TAG = MyCartFragment.class.getSimpleName();

    /**
     * Supplies the value stored under "access_token" to both service calls, and is also passed to
     * analytics and to the adapter.
     */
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
     * Filled from pref in both onViewCreated and onActivityCreated.
     */
    UserDetails userDetails;
    /**
     * Backing list for the grid; the static helpers index into it by position, so a position must
     * refer to the same item the adapter shows there.
     */
    List<NewsStock> newsStocks = new ArrayList<>();
    SearchNewsStockWSResponse searchResponse;
    /**
     * Built once and kept across view recreation, so a rebuilt view reattaches the same adapter.
     */
    NewStockAdapter adapter;

    public MyCartFragment() {
    }

    // Tells the user that the item at the given position was removed from the cart
    static void showRemovedFromCartDialog(MyCartFragment fragment, int position) {
        // The dialog has an empty title and only an OK button; the position goes to
        // MyCartConfirmListener, and no cancel listener is given.
        AppUtils.showMessageDialog(fragment.getActivity(), "",
                fragment.getActivity().getResources().getString(R.string.footage_removed_message_from_cart),
                fragment.getActivity().getResources().getString(R.string.ok), null, false, true,
                new MyCartConfirmListener(fragment, position), null);
    }

    /**
     * Logs a remove-from-cart analytics event for the item at position, using its news stock id
     * and the id of its first media entry; state is passed through unchanged.
     */
    static void updateCartMedia(MyCartFragment fragment, int position, boolean state) {
        // An out-of-range position, an empty media list or a first entry that is not a Media all
        // end in the catch, so only the event is skipped and nothing is rethrown to the caller.
        try {
            AnalyticsEvents.logRemoveFromCart(fragment.pref, fragment.newsStocks.get(position).getNewsStockId(),
                    ((Media) fragment.newsStocks.get(position).getMedia().get(0)).getMediaId(), state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * position is not used; the dialog has only an OK button, and its listener receives just the
     * fragment.
     */
    static void showMediaBlockedDialog(MyCartFragment fragment, int position) {
        AppUtils.showMessageDialog(fragment.getActivity(), fragment.getString(R.string.app_name),
                fragment.getActivity().getResources().getString(R.string.media_blocked_message),
                fragment.getActivity().getResources().getString(R.string.ok), null, false, true,
                new MyCartDismissListener(fragment), null);
    }

    // Asks for confirmation before opening a news stock marked as violent
    static void showViolentContentDialog(MyCartFragment fragment, int position) {
        AppUtils.showMessageDialog(fragment.getActivity(), fragment.getString(R.string.app_name),
                fragment.getString(R.string.msg_violent_newsstock), fragment.getString(R.string.proceed),
                fragment.getString(R.string.cancel), false, true,
                new MyCartRemoveListener(fragment, position), new MyCartCancelListener(fragment));
    }

    /**
     * Opens SelectLicenceActivity for the item at position, starting at media index 0, with
     * request code 0; onActivityResult reloads the cart when that screen returns RESULT_OK.
     */
    static void openSelectLicence(MyCartFragment fragment, int position) {
        try {
            // An item with no media opens nothing; a bad position or media list lands in the
            // catch, and nothing opens either.
            if (fragment.newsStocks.get(position).getMedia().size() > 0) {
                Intent intent = new Intent(fragment.getActivity(), SelectLicenceActivity.class);
                intent.putExtra("mediaPosition", 0);
                // The news stock object itself goes into the intent, so its type must be one that
                // Intent extras accept.
                intent.putExtra("newstock", fragment.newsStocks.get(position));
                intent.putExtra("isFrom", "NewStockDetail");
                fragment.startActivityForResult(intent, 0);
                fragment.getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Progress is shown before the connectivity check. When offline, progress is hidden and a
     * toast is shown. When online, the remove request runs asynchronously and CartItemCallback
     * receives the reply together with the position.
     */
    static void removeFromCart(MyCartFragment fragment, int position) {
        fragment.showProgress();
        if (!AppUtils.isInternetConnected(fragment.getActivity())) {
            fragment.hideProgress();
            fragment.showToast(fragment.getResources().getString(R.string.no_internet));
        } else {
            long mediaId;
            try {
                // If the item's first media cannot be read, mediaId falls back to 0 and the
                // request is still sent with that value.
                mediaId = ((Media) fragment.newsStocks.get(position).getMedia().get(0)).getMediaId();
            } catch (Exception e) {
                e.printStackTrace();
                mediaId = 0L;
            }
            fragment.renvoVioService.removeMediaFromCartCart(fragment.pref.getValue("access_token", ""), mediaId)
                    .enqueue(new CartItemCallback(fragment, position));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // loadCart hides this progress only on its offline path; on the online path, hiding it is
        // left to the response callback.
        showProgress();
        userDetails = AppUtils.getUserDetails(pref);
        loadCart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userDetails = AppUtils.getUserDetails(pref);
        CommonUtils.trackScreen(SCREEN_NAME.CART.toString());
        // Starts the label at the format filled with 0, upper-cased, so it reads zero items until
        // the cart arrives.
        mNewsStockCount.setText(getString(R.string.item_count_format,0).toUpperCase());
        mGalleryRecyclerView.setHasFixedSize(true);
        mGalleryRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Taps on grid items pass through RecyclerItemTouchListener to MyCartItemActionListener,
        // which is given this fragment.
        mGalleryRecyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(getActivity(),
                new MyCartItemActionListener(this)));
        mSwipeLayout.setOnRefreshListener(new MyCartRefreshListener(this));

        // Only the first view creation builds the adapter; a later view reuses it together with
        // the items it already holds.
        if (adapter == null) {
            adapter = new MyCartStockAdapter(this,
                    getActivity(),
                    newsStocks,
                    SCREEN_NAME.CART.toString(),
                    pref);
        }
        mGalleryRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public final Integer getLayoutResId() {
        // Uses the same layout as MyPurchasedFragment, which is why both share the same four bound
        // view ids.
        return R.layout.fragment_search_gallery;
    }

    /**
     * When offline it shows a toast, hides progress and resets the count label to zero, but leaves
     * newsStocks and the grid unchanged.
     */
    final void loadCart() {
        if (!AppUtils.isInternetConnected(getActivity())) {
            showToast(getResources().getString(R.string.no_internet));
            hideProgress();
            mNewsStockCount.setText(getString(R.string.item_count_format,0).toUpperCase());
        } else {
            renvoVioService.cartNewsStock(pref.getValue("access_token", ""))
                    .enqueue(new SearchNewsStockCallback(this));
        }
    }

    /**
     * When the list is empty, only the label and the empty message change and setStocks is not
     * called. Otherwise the adapter receives the list and the count is taken from
     * adapter.getStocks(); for example, 3 items give the format filled with 3, upper-cased, and
     * the message is hidden.
     */
    protected final void refreshView() {
        if (newsStocks.size() == 0) {
            mNewsStockCount.setText(getString(R.string.item_count_format,newsStocks.size()).toUpperCase());
            mEmptyTextView.setVisibility(View.VISIBLE);
            mEmptyTextView.setText(R.string.no_footages_found);
        } else {
            adapter.setStocks(newsStocks);
            mNewsStockCount.setText(getString(R.string.item_count_format,adapter.getStocks().size()).toUpperCase());
            mEmptyTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request code is accepted; only RESULT_OK matters. The list is replaced by a new
        // empty one and handed to the adapter before loadCart, so the old items leave the grid
        // while the reload runs.
        super.onActivityResult(requestCode, resultCode, data);
        //refresh status of this list
        if(resultCode==Activity.RESULT_OK){
            newsStocks = new ArrayList<>();
            adapter.setStocks(newsStocks);
            loadCart();
        }
    }
}
