/*
 * Binds the notification detail views onto a NotificationDetailFragment and clears them again.
 * bind looks up each required view by id in the source, casts it to the field's type and stores it
 * on the target. The action button also gets a click listener that forwards to the fragment's
 * onClick. unbind sets the same five fields to null, so the fragment holds no views afterwards.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renvovio.app.android.R;

public class NotificationDetailFragment$$ViewBinder<T extends NotificationDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivBackgroundImage, "field 'ivBackgroundImage'");
    target.ivBackgroundImage = finder.castView(view, R.id.ivBackgroundImage, "field 'ivBackgroundImage'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvMessage, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.tvMessage, "field 'tvMessage'");
    view = finder.findRequiredView(source, R.id.tvNote, "field 'tvNote'");
    target.tvNote = finder.castView(view, R.id.tvNote, "field 'tvNote'");
    view = finder.findRequiredView(source, R.id.btnAction, "field 'btnAction' and method 'onClick'");
    target.btnAction = finder.castView(view, R.id.btnAction, "field 'btnAction'");
    // The debouncing listener passes the clicked view on to target.onClick, which leaves the
    // detail screen for the camera screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.ivBackgroundImage = null;
    target.tvTitle = null;
    target.tvMessage = null;
    target.tvNote = null;
    target.btnAction = null;
  }
}
