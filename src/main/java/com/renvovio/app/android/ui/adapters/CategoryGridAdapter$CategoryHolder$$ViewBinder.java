package com.renvovio.app.android.ui.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.renvovio.app.android.R;

/**
 * Binds the category name of one row; findRequiredView fails at bind time if the row layout lacks
 * the id.
 */
public class CategoryGridAdapter$CategoryHolder$$ViewBinder<T extends CategoryGridAdapter.CategoryHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvCategory, "field 'tvCategory'");
    // castView casts to the field's type; a view of another type fails here, naming the field.
    target.tvCategory = finder.castView(view, R.id.tvCategory, "field 'tvCategory'");
  }

  @Override public void unbind(T target) {
    // Cleared so the holder no longer holds the row's view after unbind.
    target.tvCategory = null;
  }
}
