/*
 * Wires the seven views of a NotificationAdapter.NotificationHolder to the row layout and releases
 * them again. bind finds each view by id in source, casts it to the field type and assigns it to
 * the target, and unbind resets the same fields to null. The holder's constructor calls
 * ButterKnife.bind, which runs bind, so every field is set before the adapter binds data.
 */
package com.renvovio.app.android.ui.adapters;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renvovio.app.android.R;

public class NotificationAdapter$NotificationHolder$$ViewBinder<T extends NotificationAdapter.NotificationHolder> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    target.ivRead = finder.castView(finder.findRequiredView(source, R.id.ivRead, "field 'ivRead'"), R.id.ivRead, "field 'ivRead'");
    target.ivExtra = finder.castView(finder.findRequiredView(source, R.id.ivExtra, "field 'ivExtra'"), R.id.ivExtra, "field 'ivExtra'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    target.ivBackgroundImage = finder.castView(finder.findRequiredView(source, R.id.ivBackgroundImage, "field 'ivBackgroundImage'"), R.id.ivBackgroundImage, "field 'ivBackgroundImage'");
    target.tvMessage = finder.castView(finder.findRequiredView(source, R.id.tvMessage, "field 'tvMessage'"), R.id.tvMessage, "field 'tvMessage'");
    target.tvDate = finder.castView(finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'"), R.id.tvDate, "field 'tvDate'");
    // The card_view id is stored in the field cardView, and findRequiredView reports the quoted
    // name if the id is missing.
    target.cardView = finder.castView(finder.findRequiredView(source, R.id.card_view, "field 'cardView'"), R.id.card_view, "field 'cardView'");
  }

  @Override public void unbind(T target) {
    target.ivRead = null;
    target.ivExtra = null;
    target.tvTitle = null;
    target.ivBackgroundImage = null;
    target.tvMessage = null;
    target.tvDate = null;
    target.cardView = null;
  }
}
