/*
 * Connects one earning row's source, date, amount and title texts to the holder's fields, and
 * clears those four fields again on unbind.
 */
package com.renvovio.app.android.ui.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.renvovio.app.android.R;

/**
 * Binds the four texts of one earning row; findRequiredView fails at bind time if the row layout
 * lacks one of the ids.
 */
public class EarningAdapter$EarningHolder$$ViewBinder<T extends EarningAdapter.EarningHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row view, and each field is cast to its declared type after the lookup.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.earning_source_text_view, "field 'mEarningSourceTextView'");
    target.mEarningSourceTextView = finder.castView(view, R.id.earning_source_text_view, "field 'mEarningSourceTextView'");
    view = finder.findRequiredView(source, R.id.earning_date_text_view, "field 'mEarningDateTextView'");
    target.mEarningDateTextView = finder.castView(view, R.id.earning_date_text_view, "field 'mEarningDateTextView'");
    view = finder.findRequiredView(source, R.id.earning_amount_text_view, "field 'mEarningAmountTextView'");
    target.mEarningAmountTextView = finder.castView(view, R.id.earning_amount_text_view, "field 'mEarningAmountTextView'");
    // The title is required as well, so a row layout without tvTitle fails to bind.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
  }

  /**
   * Clears exactly the fields bind set, so a view added to one method must be added to the other.
   */
  @Override public void unbind(T target) {
    target.mEarningSourceTextView = null;
    target.mEarningDateTextView = null;
    target.mEarningAmountTextView = null;
    target.tvTitle = null;
  }
}
