/*
 * Re-checks on every scroll callback, however small the offset, whether EndlessScrollHelper should
 * load the next page; the scroll deltas are ignored.
 */
package com.renvovio.app.android.ui.base;

import android.support.v7.widget.RecyclerView;

final class ScrollCheckListener extends RecyclerView.OnScrollListener
{

    private EndlessScrollHelper owner;

    ScrollCheckListener(EndlessScrollHelper endlessscrollhelper)
    {
        owner = endlessscrollhelper;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerview, int i, int j)
    {
        owner.maybeLoadMore();
    }
}
