package com.renvovio.app.android.utils.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.renvovio.app.android.ui.base.EndlessScrollHelper;
import com.renvovio.app.android.ui.base.LoadingItemCreator;
import com.renvovio.app.android.ui.base.LoadingItemSpanLookup;
import com.renvovio.app.android.ui.base.PagingCallback;

/**
 * RecyclerView that asks its PagingCallback for the next page when the list is scrolled near its
 * end, showing a loading row below the items meanwhile.
 */
public class CustomRecyclerView extends RecyclerView {

    /**
     * Items left below the first visible one when the next page is requested.
     */
    private static final int LOADING_THRESHOLD = 5;

    private EndlessScrollHelper endlessScrollHelper;

    public CustomRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * A vertical list unless the screen sets another layout manager.
     */
    private void init(Context context) {
        // Every constructor sets this manager; a manager set later replaces it.
        setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * Must be called after the adapter and layout manager are set: the adapter is wrapped here.
     */
    public void setPagingCallback(PagingCallback callback) {
        // Calling this again builds a new helper. The span lookup reads this view's layout manager
        // on each call, so a grid set afterwards still gets a full-width loading row.
        endlessScrollHelper = new EndlessScrollHelper(this, callback, LOADING_THRESHOLD, true,
                LoadingItemCreator.DEFAULT, new FullSpanLookup(this));
    }

    /**
     * The loading row spans the whole grid row.
     */
    private static final class FullSpanLookup implements LoadingItemSpanLookup {
        private final RecyclerView recyclerView;

        FullSpanLookup(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        @Override
        public int getSpanSize() {
            LayoutManager layoutManager = recyclerView.getLayoutManager();
            // A grid of 3 spans gives 3, so the loading row fills the grid row; any other manager
            // gets 1.
            return layoutManager instanceof GridLayoutManager
                    ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
        }
    }
}
