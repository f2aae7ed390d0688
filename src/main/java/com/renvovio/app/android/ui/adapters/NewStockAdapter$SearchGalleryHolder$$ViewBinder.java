/*
 * Wires the seven views of a NewStockAdapter.SearchGalleryHolder to the row layout and releases
 * them again. bind finds each view by id in source, casts it to the field's declared type and
 * stores it on the target. unbind sets the same seven fields back to null. The holder's
 * constructor calls ButterKnife.bind, which runs bind, so every field is set before the adapter
 * reads it.
 */
package com.renvovio.app.android.ui.adapters;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renvovio.app.android.R;

public class NewStockAdapter$SearchGalleryHolder$$ViewBinder<T extends NewStockAdapter.SearchGalleryHolder> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    // findRequiredView fails when the id is missing from the layout, and its error message reports
    // the quoted field name.
    target.mImageView = finder.castView(finder.findRequiredView(source, R.id.gallery_image_view, "field 'mImageView'"), R.id.gallery_image_view, "field 'mImageView'");
    target.card_view = finder.castView(finder.findRequiredView(source, R.id.card_view, "field 'card_view'"), R.id.card_view, "field 'card_view'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    target.tvImageCount = finder.castView(finder.findRequiredView(source, R.id.tvImageCount, "field 'tvImageCount'"), R.id.tvImageCount, "field 'tvImageCount'");
    target.tvVideoCount = finder.castView(finder.findRequiredView(source, R.id.tvVideoCount, "field 'tvVideoCount'"), R.id.tvVideoCount, "field 'tvVideoCount'");
    target.flMain = finder.castView(finder.findRequiredView(source, R.id.flMain, "field 'flMain'"), R.id.flMain, "field 'flMain'");
    target.tvDeletedMedia = finder.castView(finder.findRequiredView(source, R.id.tvDeletedMedia, "field 'tvDeletedMedia'"), R.id.tvDeletedMedia, "field 'tvDeletedMedia'");
  }

  @Override public void unbind(T target) {
    target.mImageView = null;
    target.card_view = null;
    target.tvTitle = null;
    target.tvImageCount = null;
    target.tvVideoCount = null;
    target.flMain = null;
    target.tvDeletedMedia = null;
  }
}
