/*
 * Connects one donatee row's views to the holder's fields: bind looks up each id in the row and
 * casts it to the field's type, and unbind clears the same four fields so the holder no longer
 * references the row's views.
 */
package com.renvovio.app.android.ui.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.renvovio.app.android.R;

/**
 * Binds the row, picture, name and description of one donatee; findRequiredView fails at bind
 * time if the row layout lacks one of the ids.
 */
public class DonateesAdapter$DonateesHolder$$ViewBinder<T extends DonateesAdapter.DonateesHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // source is the row view, and the label names the field for the failure message.
    view = finder.findRequiredView(source, R.id.rlMain, "field 'rlMain'");
    target.rlMain = finder.castView(view, R.id.rlMain, "field 'rlMain'");
    view = finder.findRequiredView(source, R.id.ivDonatee, "field 'ivDonatee'");
    target.ivDonatee = finder.castView(view, R.id.ivDonatee, "field 'ivDonatee'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvDescription, "field 'tvDescription'");
    target.tvDescription = finder.castView(view, R.id.tvDescription, "field 'tvDescription'");
  }

  /**
   * Clears exactly the fields bind set, so a view added to one method must be added to the other.
   */
  @Override public void unbind(T target) {
    target.rlMain = null;
    target.ivDonatee = null;
    target.tvTitle = null;
    target.tvDescription = null;
  }
}
