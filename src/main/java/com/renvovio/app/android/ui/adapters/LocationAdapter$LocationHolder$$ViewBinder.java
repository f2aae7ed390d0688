/*
 * Fills a LocationAdapter$LocationHolder from a location row. bind finds the tvLocation TextView
 * and the ll_main LinearLayout by resource id, each as a required view, and casts each into its
 * field. unbind sets both fields back to null.
 */
package com.renvovio.app.android.ui.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renvovio.app.android.R;

public class LocationAdapter$LocationHolder$$ViewBinder<T extends LocationAdapter$LocationHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvLocation, "field 'tvLocation'");
    target.tvLocation = finder.castView(view, R.id.tvLocation, "field 'tvLocation'");
    view = finder.findRequiredView(source, R.id.ll_main, "field 'll_main'");
    target.ll_main = finder.castView(view, R.id.ll_main, "field 'll_main'");
  }

  @Override public void unbind(T target) {
    target.tvLocation = null;
    target.ll_main = null;
  }
}
