/*
 * Connects the views of a JobDisplayFragment layout to the fragment's fields, wires the close
 * button, and later clears those fields. bind finds each view by id in the given source through
 * the ButterKnife finder. It casts each view to its field's type and stores it on the target, with
 * one find and one cast per field. It then attaches a click listener that forwards to the
 * fragment's onClick. unbind sets the same fields back to null, so it pairs with an earlier bind,
 * and the fragment must not use those views after it runs.
 */
package com.renvovio.app.android.ui.start.job;

import android.view.View;

import com.renvovio.app.android.R;

/**
 * Generic over T, so the same binder serves JobDisplayFragment and any subclass of it. The fields
 * it assigns are package-private in the fragment, and they must stay non-private for these direct
 * assignments to compile.
 */
public class JobDisplayFragment$$ViewBinder<T extends com.renvovio.app.android.ui.start.job.JobDisplayFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not found in source, and the quoted string names the
    // field in that error. castView then fails if the found view is not of the field's type, for
    // example a plain view bound to the ViewPager field.
    view = finder.findRequiredView(source, R.id.footage_media_list, "field 'mFootagesForTask'");
    target.mFootagesForTask = finder.castView(view, R.id.footage_media_list, "field 'mFootagesForTask'");
    view = finder.findRequiredView(source, R.id.task_details_title, "field 'mTaskTitle'");
    target.mTaskTitle = finder.castView(view, R.id.task_details_title, "field 'mTaskTitle'");
    view = finder.findRequiredView(source, R.id.price_per_photo_text, "field 'mPricePerPhoto'");
    target.mPricePerPhoto = finder.castView(view, R.id.price_per_photo_text, "field 'mPricePerPhoto'");
    view = finder.findRequiredView(source, R.id.task_price_text_view, "field 'mTaskPhotoPrice'");
    target.mTaskPhotoPrice = finder.castView(view, R.id.task_price_text_view, "field 'mTaskPhotoPrice'");
    view = finder.findRequiredView(source, R.id.photos_requested_number, "field 'mTaskPhotosRequested'");
    target.mTaskPhotosRequested = finder.castView(view, R.id.photos_requested_number, "field 'mTaskPhotosRequested'");
    view = finder.findRequiredView(source, R.id.tvSubmitted, "field 'mTvSubmitted'");
    target.mTvSubmitted = finder.castView(view, R.id.tvSubmitted, "field 'mTvSubmitted'");
    view = finder.findRequiredView(source, R.id.tvView, "field 'mTvView'");
    target.mTvView = finder.castView(view, R.id.tvView, "field 'mTvView'");
    view = finder.findRequiredView(source, R.id.task_date_text_view, "field 'mTaskStartEndDate'");
    target.mTaskStartEndDate = finder.castView(view, R.id.task_date_text_view, "field 'mTaskStartEndDate'");
    view = finder.findRequiredView(source, R.id.task_location_text_view, "field 'mTaskLocation'");
    target.mTaskLocation = finder.castView(view, R.id.task_location_text_view, "field 'mTaskLocation'");
    view = finder.findRequiredView(source, R.id.rights_text_view, "field 'mTaskRightsInformation'");
    target.mTaskRightsInformation = finder.castView(view, R.id.rights_text_view, "field 'mTaskRightsInformation'");
    view = finder.findRequiredView(source, R.id.media_type_text_view, "field 'mTaskType'");
    target.mTaskType = finder.castView(view, R.id.media_type_text_view, "field 'mTaskType'");
    view = finder.findRequiredView(source, R.id.special_instructions_text_view, "field 'mTaskSpecialInstruction'");
    target.mTaskSpecialInstruction = finder.castView(view, R.id.special_instructions_text_view, "field 'mTaskSpecialInstruction'");
    view = finder.findRequiredView(source, R.id.hashTagView, "field 'hashTagView'");
    target.hashTagView = finder.castView(view, R.id.hashTagView, "field 'hashTagView'");
    view = finder.findRequiredView(source, R.id.photos_requested_text, "field 'mRequestedText'");
    target.mRequestedText = finder.castView(view, R.id.photos_requested_text, "field 'mRequestedText'");
    view = finder.findRequiredView(source, R.id.tvPurchaseCount, "field 'tvPurchaseCount'");
    target.tvPurchaseCount = finder.castView(view, R.id.tvPurchaseCount, "field 'tvPurchaseCount'");
    view = finder.findRequiredView(source, R.id.process_bar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.process_bar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.rights_info_text, "field 'mRightsInfoText'");
    target.mRightsInfoText = finder.castView(view, R.id.rights_info_text, "field 'mRightsInfoText'");
    view = finder.findRequiredView(source, R.id.media_type_text, "field 'mMediaTypeText'");
    target.mMediaTypeText = finder.castView(view, R.id.media_type_text, "field 'mMediaTypeText'");
    view = finder.findRequiredView(source, R.id.special_instructions_text, "field 'mSpecialInsText'");
    target.mSpecialInsText = finder.castView(view, R.id.special_instructions_text, "field 'mSpecialInsText'");
    view = finder.findRequiredView(source, R.id.hash_tag_view, "field 'mHahTagText'");
    target.mHahTagText = finder.castView(view, R.id.hash_tag_view, "field 'mHahTagText'");
    view = finder.findRequiredView(source, R.id.tvDataMessage, "field 'tvDataMessage'");
    target.tvDataMessage = finder.castView(view, R.id.tvDataMessage, "field 'tvDataMessage'");
    view = finder.findRequiredView(source, R.id.fetching_dtata_layout, "field 'fetchingDtataLayout'");
    target.fetchingDtataLayout = finder.castView(view, R.id.fetching_dtata_layout, "field 'fetchingDtataLayout'");
    view = finder.findRequiredView(source, R.id.main_scrollView, "field 'mainScrollView'");
    target.mainScrollView = finder.castView(view, R.id.main_scrollView, "field 'mainScrollView'");
    // The close button is looked up but not stored in a field; its only use is the listener below.
    // The string names the target method for the error raised if the view is missing.
    view = finder.findRequiredView(source, R.id.close_button, "method 'onClick'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one. A fast double tap therefore calls onClick once instead of triggering back navigation
    // twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // target is final so the anonymous listener can capture it. The clicked view is passed
          // on so onClick can switch on its id.
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears every field that bind assigned, in the same order. The listener set on the close button
   * is not removed here.
   */
  @Override public void unbind(T target) {
    target.mFootagesForTask = null;
    target.mTaskTitle = null;
    target.mPricePerPhoto = null;
    target.mTaskPhotoPrice = null;
    target.mTaskPhotosRequested = null;
    target.mTvSubmitted = null;
    target.mTvView = null;
    target.mTaskStartEndDate = null;
    target.mTaskLocation = null;
    target.mTaskRightsInformation = null;
    target.mTaskType = null;
    target.mTaskSpecialInstruction = null;
    target.hashTagView = null;
    target.mRequestedText = null;
    target.tvPurchaseCount = null;
    target.mProgressBar = null;
    target.mRightsInfoText = null;
    target.mMediaTypeText = null;
    target.mSpecialInsText = null;
    target.mHahTagText = null;
    target.tvDataMessage = null;
    target.fetchingDtataLayout = null;
    target.mainScrollView = null;
  }
}
