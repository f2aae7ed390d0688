/*
 * Extends the shared category grid so that a tap stores the chosen category on the owning
 * fragment, both its id and the object itself, where the save callback later reads the id.
 */
package com.renvovio.app.android.ui.start.settings;

import android.content.Context;

import com.renvovio.app.android.ui.adapters.CategoryGridAdapter;

import java.util.List;

final class DefaultCategoryAdapter extends CategoryGridAdapter {
  private DefaultCategoryFragment fragment;

  DefaultCategoryAdapter(DefaultCategoryFragment fragment, List categories, Context context, int amount) {
    super(categories, context, amount);
    this.fragment = fragment;
  }

  @Override
  public final void onCategoryClick(int position) {
    // The grid position indexes the fragment's own categories list, so that list must line up with
    // the rows the grid shows; a position outside it throws.
    this.fragment.selectedCategoryId = this.fragment.categories.get(position).getCategoryId();
    this.fragment.selectedCategory = this.fragment.categories.get(position);
  }
}
