/*
 * Builds the holder for the loading row that LoadingFooterAdapter appends. DEFAULT gives a
 * full-width frame with a spinner and binds nothing.
 */
package com.renvovio.app.android.ui.base;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Creates and binds the loading row shown below the list while more pages may come.
 */
public interface LoadingItemCreator {

    /**
     * viewType is always the footer adapter's loading type.
     */
    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    /**
     * A centered progress spinner.
     */
    LoadingItemCreator DEFAULT = new LoadingItemCreator() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FrameLayout row = new FrameLayout(parent.getContext());
            // RecyclerView.LayoutParams because the row is added directly to the list, and the
            // match-parent width lets the spinner center across it.
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.addView(new ProgressBar(parent.getContext()), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            // An anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        // Nothing to bind, because the spinner needs no data for its position.
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }
    };
}
