/*
 * Connects the four view fields of MyCartFragment to the views of an inflated layout, and later
 * clears them. bind looks up each id on the source with findRequiredView, casts the view to the
 * field's type with castView and stores it on the target. The quoted field name is only used to
 * describe the field if the lookup or cast fails. unbind sets the same four fields back to null so
 * the target no longer holds views.
 */
package com.renvovio.app.android.ui.start.profile;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renvovio.app.android.R;

public class MyCartFragment$$ViewBinder<T extends com.renvovio.app.android.ui.start.profile.MyCartFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each pair of calls is independent, so their order does not matter; a missing id or a wrong
    // view type makes the Finder call throw rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.gallery_recycler_view, "field 'mGalleryRecyclerView'");
    target.mGalleryRecyclerView = (RecyclerView) finder.castView(view, R.id.gallery_recycler_view, "field 'mGalleryRecyclerView'");
    view = finder.findRequiredView(source, R.id.empty_textview, "field 'mEmptyTextView'");
    target.mEmptyTextView = (TextView) finder.castView(view, R.id.empty_textview, "field 'mEmptyTextView'");
    view = finder.findRequiredView(source, R.id.newsstock_count_text_view, "field 'mNewsStockCount'");
    target.mNewsStockCount = (TextView) finder.castView(view, R.id.newsstock_count_text_view, "field 'mNewsStockCount'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeLayout'");
    target.mSwipeLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeLayout'");
  }

  @Override
  public void unbind(T target) {
    // Mirrors bind field for field, so any field added to bind needs a matching null here.
    target.mGalleryRecyclerView = null;
    target.mEmptyTextView = null;
    target.mNewsStockCount = null;
    target.mSwipeLayout = null;
  }
}
