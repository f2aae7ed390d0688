/*
 * Connects the four view fields of MyPurchasedFragment to the views of an inflated layout, and
 * later clears them. bind finds each required id on the source, casts the view to the field's type
 * and stores it on the target. The quoted field name only labels the field if the lookup or cast
 * fails. unbind nulls the same four fields so the fragment no longer holds its views.
 */
package com.renvovio.app.android.ui.start.profile;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renvovio.app.android.R;

public class MyPurchasedFragment$$ViewBinder<T extends com.renvovio.app.android.ui.start.profile.MyPurchasedFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The pairs are independent of one another; a missing id or a view of the wrong type makes the
    // Finder call throw instead of leaving a null field.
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
    // Clears exactly the fields set in bind, so the two methods must be changed together.
    target.mGalleryRecyclerView = null;
    target.mEmptyTextView = null;
    target.mNewsStockCount = null;
    target.mSwipeLayout = null;
  }
}
