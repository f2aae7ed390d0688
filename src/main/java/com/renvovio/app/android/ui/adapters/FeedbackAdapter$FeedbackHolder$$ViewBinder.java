/*
 * Connects a feedback row holder to its two views by resource id. bind finds each required view in
 * source and casts it into the matching holder field; the description string names that field in
 * the error raised when the view is absent. unbind sets both fields back to null.
 */
package com.renvovio.app.android.ui.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.renvovio.app.android.R;

public class FeedbackAdapter$FeedbackHolder$$ViewBinder<T extends FeedbackAdapter.FeedbackHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.feedback_text, "field 'feedbackText'");
    target.feedbackText = finder.castView(view, R.id.feedback_text, "field 'feedbackText'");
    view = finder.findRequiredView(source, R.id.feedback_rating, "field 'feedbackrating'");
    target.feedbackrating = finder.castView(view, R.id.feedback_rating, "field 'feedbackrating'");
  }

  @Override public void unbind(T target) {
    target.feedbackText = null;
    target.feedbackrating = null;
  }
}
