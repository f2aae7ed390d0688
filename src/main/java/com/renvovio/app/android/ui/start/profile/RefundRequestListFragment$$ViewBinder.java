/*
 * Binds the refund list fragment's recycler view, empty-state text, count text and swipe refresh
 * layout by id. Binding fails with an exception naming the field when any of them is missing.
 * unbind clears the four fields so the fragment keeps no views after its view is gone.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

import butterknife.ButterKnife;

import com.renvovio.app.android.R;

public class RefundRequestListFragment$$ViewBinder<T extends RefundRequestListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Field names differ from the ids; the message strings report the field name.
    view = finder.findRequiredView(source, R.id.gallery_recycler_view, "field 'mGalleryRecyclerView'");
    target.mGalleryRecyclerView = finder.castView(view, R.id.gallery_recycler_view, "field 'mGalleryRecyclerView'");
    view = finder.findRequiredView(source, R.id.empty_textview, "field 'mEmptyTextView'");
    target.mEmptyTextView = finder.castView(view, R.id.empty_textview, "field 'mEmptyTextView'");
    view = finder.findRequiredView(source, R.id.newsstock_count_text_view, "field 'mNewsStockCount'");
    target.mNewsStockCount = finder.castView(view, R.id.newsstock_count_text_view, "field 'mNewsStockCount'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeLayout'");
    target.mSwipeLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeLayout'");
  }

  @Override public void unbind(T target) {
    target.mGalleryRecyclerView = null;
    target.mEmptyTextView = null;
    target.mNewsStockCount = null;
    target.mSwipeLayout = null;
  }
}
