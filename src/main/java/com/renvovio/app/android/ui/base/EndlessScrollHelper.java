/*
 * Adds endless scrolling to a RecyclerView: a scroll listener and, optionally, a footer adapter
 * wrapping the existing adapter both call maybeLoadMore, which asks the PagingCallback for the
 * next page when the visible window nears the end. With the footer enabled, the original adapter's
 * change events reach the footer adapter through AdapterChangeObserver, and a GridLayoutManager
 * gets a span lookup that accounts for the loading row. The RecyclerView needs its adapter and
 * layout manager set before construction.
 */
package com.renvovio.app.android.ui.base;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

public final class EndlessScrollHelper extends PagedListBase
{

    private final RecyclerView.OnScrollListener scrollListener = new ScrollCheckListener(this);
    private final RecyclerView.AdapterDataObserver adapterObserver = new AdapterChangeObserver(this);
    final PagingCallback callback;
    LoadingFooterAdapter footerAdapter;
    /**
     * Number of items from the end at which a new page is requested; larger values fetch earlier.
     */
    private final int threshold;
    private LoadingFooterSpanSizeLookup spanSizeLookup;
    private final RecyclerView recyclerView;

    public EndlessScrollHelper(RecyclerView recyclerview, PagingCallback pagingcallback, int i, boolean flag, LoadingItemCreator loadingItemCreator, LoadingItemSpanLookup loadingItemSpanLookup)
    {
        recyclerView = recyclerview;
        callback = pagingcallback;
        threshold = i;
        recyclerview.addOnScrollListener(scrollListener);
        // flag turns on the loading footer; without it footerAdapter stays null and only the
        // scroll listener drives loading.
        if(flag)
        {
            RecyclerView.Adapter adapter = recyclerview.getAdapter();
            footerAdapter = new LoadingFooterAdapter(adapter, loadingItemCreator);
            // The observer goes on the original adapter before the wrapper replaces it, so the
            // wrapper keeps receiving the inner list's changes.
            adapter.registerAdapterDataObserver(adapterObserver);
            recyclerview.setAdapter(footerAdapter);
            if(recyclerview.getLayoutManager() instanceof GridLayoutManager)
            {
                spanSizeLookup = new LoadingFooterSpanSizeLookup(this, ((GridLayoutManager)recyclerview.getLayoutManager()).getSpanSizeLookup(), loadingItemSpanLookup, footerAdapter);
                ((GridLayoutManager)recyclerview.getLayoutManager()).setSpanSizeLookup(spanSizeLookup);
            }
        }
        // Checked once up front so an empty or short list starts loading without waiting for a
        // scroll.
        maybeLoadMore();
    }

    // Requests the next page once the first visible item comes within the threshold of the end
    final void maybeLoadMore()
    {
        // i is the number of attached child views and j the layout manager's total item count.
        int i = recyclerView.getChildCount();
        int j = recyclerView.getLayoutManager().getItemCount();
        int k;
        // A staggered grid with no children uses position 0; otherwise the first span's first
        // visible position is taken. Any other layout manager is rejected.
        if(recyclerView.getLayoutManager() instanceof LinearLayoutManager)
            k = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        else
        if(recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager)
            k = recyclerView.getLayoutManager().getChildCount() <= 0 ? 0 : ((StaggeredGridLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPositions(null)[0];
        else
            throw new IllegalStateException("LayoutManager needs to subclass LinearLayoutManager or StaggeredGridLayoutManager");
        // Example: with 50 items, 10 children and a threshold of 5, loading starts once the first
        // visible position reaches 35, since 50 - 10 = 40 <= 35 + 5. j == 0 forces a request for
        // an empty list.
        if(j - i <= k + threshold || j == 0)
        {
            // A page is requested only when none is in flight and more remain; otherwise an empty
            // result hides the footer's loading row.
            if(!callback.isLoading() && !callback.isComplete())
                callback.loadNextPage();
            else
            if(footerAdapter != null && callback.isEmpty())
                footerAdapter.displayLoadingRow(false);
        }
    }
}
