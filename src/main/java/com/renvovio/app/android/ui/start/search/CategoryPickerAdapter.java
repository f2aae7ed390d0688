/*
 * Turns a tap on a category row inside a picker dialog into a default-category save. The dialog is
 * closed and the tapped category's id becomes the fragment's selectedTab. The fragment's static
 * saveDefaultCategory then receives that id, the category name and the row position.
 */
package com.renvovio.app.android.ui.start.search;

import android.app.Dialog;
import android.content.Context;

import com.renvovio.app.android.datalayer.model.NewsStockCategory;
import com.renvovio.app.android.ui.adapters.CategoryAdapter;

import java.util.List;

final class CategoryPickerAdapter extends CategoryAdapter {
    private Dialog dialog;
    private SearchMarketPlaceFragment fragment;

    CategoryPickerAdapter(SearchMarketPlaceFragment fragment, List<NewsStockCategory> categoryList, Context context, Dialog dialog) {
        super(categoryList, context);
        this.fragment = fragment;
        this.dialog = dialog;
    }

    /**
     * Looks up the tapped row in fragment.categories, not in the adapter's own list, so position
     * must also be a valid index there.
     */
    @Override
    public void onCategoryClick(int position) {
        this.dialog.dismiss();
        SearchMarketPlaceFragment searchMarketPlaceFragment = this.fragment;
        searchMarketPlaceFragment.selectedTab = searchMarketPlaceFragment.categories.get(position).getCategoryId();
        SearchMarketPlaceFragment.saveDefaultCategory(this.fragment, this.fragment.selectedTab, this.fragment.categories.get(position).getCategoryName(), position);
    }
}
