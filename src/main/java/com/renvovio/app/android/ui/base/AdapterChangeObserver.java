/*
 * Forwards every change reported by the wrapped list adapter to the owning helper's footer
 * adapter, so the RecyclerView, which now shows the footer adapter, sees the same item events.
 * After each forward it shows the loading row only while the paging callback is not complete. It
 * then asks the helper whether another page should be fetched, since inserts or removals can move
 * the visible window near the end.
 */
package com.renvovio.app.android.ui.base;

import android.support.v7.widget.RecyclerView;

final class AdapterChangeObserver extends RecyclerView.AdapterDataObserver
{

    private EndlessScrollHelper owner;

    AdapterChangeObserver(EndlessScrollHelper endlessscrollhelper)
    {
        owner = endlessscrollhelper;
    }

    @Override
    public final void onChanged()
    {
        owner.footerAdapter.notifyDataSetChanged();
        // XOR with true negates isComplete: an incomplete list keeps its loading row, and a
        // complete one hides it.
        owner.footerAdapter.displayLoadingRow(owner.callback.isComplete() ^ true);
        owner.maybeLoadMore();
    }

    @Override
    public final void onItemRangeChanged(int i, int j)
    {
        owner.footerAdapter.notifyItemRangeChanged(i, j);
        owner.footerAdapter.displayLoadingRow(owner.callback.isComplete() ^ true);
        owner.maybeLoadMore();
    }

    @Override
    public final void onItemRangeChanged(int i, int j, Object obj)
    {
        owner.footerAdapter.notifyItemRangeChanged(i, j, obj);
        owner.footerAdapter.displayLoadingRow(owner.callback.isComplete() ^ true);
        owner.maybeLoadMore();
    }

    @Override
    public final void onItemRangeInserted(int i, int j)
    {
        owner.footerAdapter.notifyItemRangeInserted(i, j);
        owner.footerAdapter.displayLoadingRow(owner.callback.isComplete() ^ true);
        owner.maybeLoadMore();
    }

    @Override
    public final void onItemRangeMoved(int i, int j, int k)
    {
        // Only the from and to positions are forwarded; the item count k is not used for moves.
        owner.footerAdapter.notifyItemMoved(i, j);
        owner.footerAdapter.displayLoadingRow(owner.callback.isComplete() ^ true);
        owner.maybeLoadMore();
    }

    @Override
    public final void onItemRangeRemoved(int i, int j)
    {
        owner.footerAdapter.notifyItemRangeRemoved(i, j);
        owner.footerAdapter.displayLoadingRow(owner.callback.isComplete() ^ true);
        owner.maybeLoadMore();
    }
}
