/*
 * Binds the public profile fragment's views from its layout, one lookup and cast per field, and
 * attaches debouncing click listeners to five views that all forward to the fragment's onClick.
 * unbind undoes the field side of bind by setting every bound field back to null. bind has to run
 * after the layout exists and before the fragment reads any of these fields. After unbind, the
 * fields hold null again.
 */
package com.renvovio.app.android.ui.start.search;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renvovio.app.android.R;

public class PublicProfileFragment$$ViewBinder<T extends com.renvovio.app.android.ui.start.search.PublicProfileFragment> implements ViewBinder<T> {
  /**
   * target is final because the anonymous listeners below capture it, and source is the object the
   * finder searches for each id.
   */
  @Override 
  public void bind(final Finder finder, final T target, Object source) {
    // One local view is reused for every lookup, so each setOnClickListener must stay right after
    // the lookup of its own id, or the listener lands on the wrong view.
    View view;
    // Required lookup: ButterKnife fails with an error built from this description, which names
    // both the field and the click method, if the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.profile_photo_image_view, "field 'mProfileImageView' and method 'onClick'");
    // castView converts to the field's declared type, here CircleImageView, so a layout view of
    // another type fails at bind time instead of later in the fragment.
    target.mProfileImageView = finder.castView(view, R.id.profile_photo_image_view, "field 'mProfileImageView'");
    // DebouncingOnClickListener filters rapid repeat taps, and doClick passes the tapped view on
    // so onClick can branch on its id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The views from here to the report-abuse view only need lookup and cast; no listener is
    // attached to them.
    view = finder.findRequiredView(source, R.id.username_text_view, "field 'mUserNameTextView'");
    target.mUserNameTextView = finder.castView(view, R.id.username_text_view, "field 'mUserNameTextView'");
    view = finder.findRequiredView(source, R.id.about_text_view, "field 'mAboutTextView'");
    target.mAboutTextView = finder.castView(view, R.id.about_text_view, "field 'mAboutTextView'");
    view = finder.findRequiredView(source, R.id.address_text_view, "field 'mAddressTextView'");
    target.mAddressTextView = finder.castView(view, R.id.address_text_view, "field 'mAddressTextView'");
    view = finder.findRequiredView(source, R.id.bio_paragraph_text, "field 'mBioParagraphText'");
    target.mBioParagraphText = finder.castView(view, R.id.bio_paragraph_text, "field 'mBioParagraphText'");
    view = finder.findRequiredView(source, R.id.newsstock_count, "field 'mNewsStockCount'");
    target.mNewsStockCount = finder.castView(view, R.id.newsstock_count, "field 'mNewsStockCount'");
    view = finder.findRequiredView(source, R.id.task_count, "field 'mTaskCount'");
    target.mTaskCount = finder.castView(view, R.id.task_count, "field 'mTaskCount'");
    view = finder.findRequiredView(source, R.id.feedback_recycler_view, "field 'mFeedbackRecyclerView'");
    target.mFeedbackRecyclerView = finder.castView(view, R.id.feedback_recycler_view, "field 'mFeedbackRecyclerView'");
    view = finder.findRequiredView(source, R.id.tvDataMessage, "field 'tvDataMessage'");
    target.tvDataMessage = finder.castView(view, R.id.tvDataMessage, "field 'tvDataMessage'");
    view = finder.findRequiredView(source, R.id.fetching_dtata_layout, "field 'fetchingDtataLayout'");
    target.fetchingDtataLayout = finder.castView(view, R.id.fetching_dtata_layout, "field 'fetchingDtataLayout'");
    view = finder.findRequiredView(source, R.id.parent_layout, "field 'mPerentLayout'");
    target.mPerentLayout = finder.castView(view, R.id.parent_layout, "field 'mPerentLayout'");
    // Report abuse is both stored in a field and clickable, so its listener follows its cast just
    // as the profile photo's does.
    view = finder.findRequiredView(source, R.id.tvReportAbuse, "field 'tvReportAbuse' and method 'onClick'");
    target.tvReportAbuse = finder.castView(view, R.id.tvReportAbuse, "field 'tvReportAbuse'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rvJObs, "field 'rvJObs'");
    target.rvJObs = finder.castView(view, R.id.rvJObs, "field 'rvJObs'");
    view = finder.findRequiredView(source, R.id.rvPhotoes, "field 'rvPhotoes'");
    target.rvPhotoes = finder.castView(view, R.id.rvPhotoes, "field 'rvPhotoes'");
    // The two tab headers llJobs and llPhotoes get listeners so a tap switches the visible grid
    // through onClick.
    view = finder.findRequiredView(source, R.id.llJobs, "field 'llJobs' and method 'onClick'");
    target.llJobs = finder.castView(view, R.id.llJobs, "field 'llJobs'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llPhotoes, "field 'llPhotoes' and method 'onClick'");
    target.llPhotoes = finder.castView(view, R.id.llPhotoes, "field 'llPhotoes'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvJobSTitle, "field 'tvJobSTitle'");
    target.tvJobSTitle = finder.castView(view, R.id.tvJobSTitle, "field 'tvJobSTitle'");
    view = finder.findRequiredView(source, R.id.tvPhotoesTitle, "field 'tvPhotoesTitle'");
    target.tvPhotoesTitle = finder.castView(view, R.id.tvPhotoesTitle, "field 'tvPhotoesTitle'");
    view = finder.findRequiredView(source, R.id.tvJobMessage, "field 'tvJobMessage'");
    target.tvJobMessage = finder.castView(view, R.id.tvJobMessage, "field 'tvJobMessage'");
    view = finder.findRequiredView(source, R.id.tvPhotoesMessage, "field 'tvPhotoesMessage'");
    target.tvPhotoesMessage = finder.castView(view, R.id.tvPhotoesMessage, "field 'tvPhotoesMessage'");
    view = finder.findRequiredView(source, R.id.rlJobMessage, "field 'rlJobMessage'");
    target.rlJobMessage = finder.castView(view, R.id.rlJobMessage, "field 'rlJobMessage'");
    view = finder.findRequiredView(source, R.id.rlPhotoesMessage, "field 'rlPhotoesMessage'");
    target.rlPhotoesMessage = finder.castView(view, R.id.rlPhotoesMessage, "field 'rlPhotoesMessage'");
    // ic_back is looked up only for its listener and has no field, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.ic_back, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Sets each of the 22 fields assigned in bind to null; listeners already on the views are left
   * in place, and fragment code that reads these fields afterwards sees null.
   */
  @Override public void unbind(T target) {
    target.mProfileImageView = null;
    target.mUserNameTextView = null;
    target.mAboutTextView = null;
    target.mAddressTextView = null;
    target.mBioParagraphText = null;
    target.mNewsStockCount = null;
    target.mTaskCount = null;
    target.mFeedbackRecyclerView = null;
    target.tvDataMessage = null;
    target.fetchingDtataLayout = null;
    target.mPerentLayout = null;
    target.tvReportAbuse = null;
    target.rvJObs = null;
    target.rvPhotoes = null;
    target.llJobs = null;
    target.llPhotoes = null;
    target.tvJobSTitle = null;
    target.tvPhotoesTitle = null;
    target.tvJobMessage = null;
    target.tvPhotoesMessage = null;
    target.rlJobMessage = null;
    target.rlPhotoesMessage = null;
  }
}
