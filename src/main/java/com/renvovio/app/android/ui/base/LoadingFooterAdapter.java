/*
 * Wraps another RecyclerView adapter and adds a trailing loading row. Counts, view types, ids and
 * binding go to the wrapped adapter for every position except the last one while the row is shown,
 * and that last position goes to the LoadingItemCreator. isLoadingRow is the single test they
 * share, and the grid's span lookup uses it too.
 */
package com.renvovio.app.android.ui.base;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Wraps the list's adapter and adds one loading row after its items while displayLoadingRow is
 * on.
 */
final class LoadingFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A wrapped adapter whose view type equals this value would have its rows created by the
     * loading creator.
     */
    private static final int ITEM_VIEW_TYPE_LOADING = Integer.MAX_VALUE - 50;

    private final RecyclerView.Adapter wrappedAdapter;
    private final LoadingItemCreator loadingItemCreator;
    /**
     * Starts on, so a newly wrapped list shows the loading row below its items.
     */
    private boolean displayLoadingRow = true;

    LoadingFooterAdapter(RecyclerView.Adapter adapter, LoadingItemCreator creator) {
        this.wrappedAdapter = adapter;
        this.loadingItemCreator = creator;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_VIEW_TYPE_LOADING) {
            return loadingItemCreator.onCreateViewHolder(parent, viewType);
        }
        return wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isLoadingRow(position)) {
            loadingItemCreator.onBindViewHolder(holder, position);
        } else {
            // Item rows keep their own positions because the loading row comes after all of them,
            // so no offset is needed.
            wrappedAdapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // Example: with 10 wrapped items and the row on, the count is 11 and position 10 is the
        // loading row; with the row off, the count is 10.
        return displayLoadingRow ? wrappedAdapter.getItemCount() + 1 : wrappedAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return isLoadingRow(position) ? ITEM_VIEW_TYPE_LOADING : wrappedAdapter.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return isLoadingRow(position) ? RecyclerView.NO_ID : wrappedAdapter.getItemId(position);
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
        // Kept in step with the wrapped adapter, whose getItemId supplies the ids of all item
        // rows.
        wrappedAdapter.setHasStableIds(hasStableIds);
    }

    /**
     * Shows or hides the loading row; redraws only when the state changes.
     */
    void displayLoadingRow(boolean display) {
        if (displayLoadingRow != display) {
            displayLoadingRow = display;
            // A full refresh, since showing or hiding the row changes the item count by one.
            notifyDataSetChanged();
        }
    }

    boolean isLoadingRow(int position) {
        // With no wrapped items and the row on, the count is 1, so position 0 is the loading row.
        return displayLoadingRow && position == getItemCount() - 1;
    }
}
