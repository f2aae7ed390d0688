/*
 * Click handler that moves a grid adapter's single selection to its captured position, then
 * reports that position through onCategoryClick.
 */
package com.renvovio.app.android.ui.adapters;

import android.view.View;

final class CategoryGridClickListener implements View.OnClickListener {
    private CategoryGridAdapter adapter;
    private int position;

    CategoryGridClickListener(CategoryGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The old row is redrawn before selectedPosition changes, so it loses its highlight.
        // Clicking the row that is already selected redraws that row twice.
        adapter.notifyItemChanged(adapter.selectedPosition);
        adapter.selectedPosition = position;
        adapter.notifyItemChanged(adapter.selectedPosition);
        adapter.onCategoryClick(adapter.selectedPosition);
    }
}
