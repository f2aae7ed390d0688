/*
 * Binds the gallery layout's recycler view, empty-state text and photo count text into
 * BaseGalleryFragment's fields by id, and clears them on unbind.
 */
package com.renvovio.app.android.ui.start.gallery;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renvovio.app.android.R;

public class BaseGalleryFragment$$ViewBinder<T extends BaseGalleryFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each id must exist in the layout; otherwise findRequiredView fails and names the field in
    // its message.
    view = finder.findRequiredView(source, R.id.gallery_recycler_view, "field 'mGalleryRecyclerView'");
    target.mGalleryRecyclerView = finder.castView(view, R.id.gallery_recycler_view, "field 'mGalleryRecyclerView'");
    view = finder.findRequiredView(source, R.id.empty_textview, "field 'mEmptyTextView'");
    target.mEmptyTextView = finder.castView(view, R.id.empty_textview, "field 'mEmptyTextView'");
    view = finder.findRequiredView(source, R.id.newsstock_count_text_view, "field 'mNewsStockCount'");
    target.mNewsStockCount = finder.castView(view, R.id.newsstock_count_text_view, "field 'mNewsStockCount'");
  }

  @Override
  public void unbind(T target) {
    // After unbind these fields are null; LoadImagesTask touches them only after checking that the
    // fragment is still added.
    target.mGalleryRecyclerView = null;
    target.mEmptyTextView = null;
    target.mNewsStockCount = null;
  }
}
