/*
 * Click handler tied to one row position. Each click calls the adapter's onCategoryClick with the
 * position captured at construction, not the view's current position.
 */
package com.renvovio.app.android.ui.adapters;

import android.view.View;

final class CategoryClickListener implements View.OnClickListener {
    private CategoryAdapter adapter;
    private int position;

    CategoryClickListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.onCategoryClick(position);
    }
}
