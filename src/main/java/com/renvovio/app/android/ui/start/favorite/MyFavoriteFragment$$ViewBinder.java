/*
 * Looks up the four views the favorites fragment needs and casts each to its field type: the grid,
 * the empty-state text, the count label and the swipe-refresh container. Unbind sets all of them
 * back to null. Each lookup is required, so a layout missing any of these ids fails at bind time
 * rather than later through a null field.
 */
package com.renvovio.app.android.ui.start.favorite;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renvovio.app.android.R;

public class MyFavoriteFragment$$ViewBinder<T extends MyFavoriteFragment> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gallery_recycler_view, "field 'mGalleryRecyclerView'");
    target.mGalleryRecyclerView = (RecyclerView) finder.castView(view, R.id.gallery_recycler_view, "field 'mGalleryRecyclerView'");
    view = finder.findRequiredView(source, R.id.empty_textview, "field 'mEmptyTextView'");
    target.mEmptyTextView = (TextView) finder.castView(view, R.id.empty_textview, "field 'mEmptyTextView'");
    view = finder.findRequiredView(source, R.id.newsstock_count_text_view, "field 'mNewsStockCount'");
    target.mNewsStockCount = (TextView) finder.castView(view, R.id.newsstock_count_text_view, "field 'mNewsStockCount'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeLayout'");
    target.mSwipeLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeLayout'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields keeps the fragment from holding on to the destroyed view tree.
    target.mGalleryRecyclerView = null;
    target.mEmptyTextView = null;
    target.mNewsStockCount = null;
    target.mSwipeLayout = null;
  }
}
