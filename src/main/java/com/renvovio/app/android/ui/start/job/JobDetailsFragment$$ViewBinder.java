/*
 * Connects JobDetailsFragment to its layout through ButterKnife. bind looks up each view by
 * resource id inside source, casts it to the type of the matching field and stores it on the
 * target. Four of those ids (submit, watch list, navigation and close) also get click listeners
 * that forward to the target's single onClick method, which tells them apart by view id. unbind
 * clears the same view fields, so the fields are usable only between a bind call and the next
 * unbind.
 */
package com.renvovio.app.android.ui.start.job;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renvovio.app.android.R;

/**
 * Typed on T so the same binder serves JobDetailsFragment and any subclass of it; the binder keeps
 * no state of its own, and every reference it creates is stored on the target.
 */
public class JobDetailsFragment$$ViewBinder<T extends JobDetailsFragment> implements ViewBinder<T> {
  /**
   * Runs the lookups in a fixed sequence, reusing the local view for each one. findRequiredView
   * fails with a message built from the description string when the id is absent from source, and
   * castView fails the same way when the view's class does not match the field's type. A layout
   * change that removes or retypes one of these views therefore breaks binding immediately rather
   * than when the field is first used.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.task_details_text_view, "field 'mTaskDetailsTextView'");
    target.mTaskDetailsTextView = finder.castView(view, R.id.task_details_text_view, "field 'mTaskDetailsTextView'");
    view = finder.findRequiredView(source, R.id.task_details_title, "field 'mTaskDetailsTitle'");
    target.mTaskDetailsTitle = finder.castView(view, R.id.task_details_title, "field 'mTaskDetailsTitle'");
    view = finder.findRequiredView(source, R.id.rights_text, "field 'mRightsText'");
    target.mRightsText = finder.castView(view, R.id.rights_text, "field 'mRightsText'");
    view = finder.findRequiredView(source, R.id.type_text, "field 'mTypeText'");
    target.mTypeText = finder.castView(view, R.id.type_text, "field 'mTypeText'");
    view = finder.findRequiredView(source, R.id.tag_hash_text, "field 'mHashTagText'");
    target.mHashTagText = finder.castView(view, R.id.tag_hash_text, "field 'mHashTagText'");
    view = finder.findRequiredView(source, R.id.special_instructions_text, "field 'mSpecialText'");
    target.mSpecialText = finder.castView(view, R.id.special_instructions_text, "field 'mSpecialText'");
    view = finder.findRequiredView(source, R.id.task_instruction_text_view, "field 'mInstructionTextView'");
    target.mInstructionTextView = finder.castView(view, R.id.task_instruction_text_view, "field 'mInstructionTextView'");
    view = finder.findRequiredView(source, R.id.task_price_text_view, "field 'mPriceTextView'");
    target.mPriceTextView = finder.castView(view, R.id.task_price_text_view, "field 'mPriceTextView'");
    view = finder.findRequiredView(source, R.id.posted_by_name, "field 'mPostedByTextView'");
    target.mPostedByTextView = finder.castView(view, R.id.posted_by_name, "field 'mPostedByTextView'");
    view = finder.findRequiredView(source, R.id.photos_requested_number, "field 'mPhotosRequestedNumber'");
    target.mPhotosRequestedNumber = finder.castView(view, R.id.photos_requested_number, "field 'mPhotosRequestedNumber'");
    // tvSubmitted, tvPurchaseCount and tvView hold counts that the fragment fills from the task's
    // statistics.
    view = finder.findRequiredView(source, R.id.tvSubmitted, "field 'tvSubmitted'");
    target.tvSubmitted = finder.castView(view, R.id.tvSubmitted, "field 'tvSubmitted'");
    view = finder.findRequiredView(source, R.id.tvPurchaseCount, "field 'tvPurchaseCount'");
    target.tvPurchaseCount = finder.castView(view, R.id.tvPurchaseCount, "field 'tvPurchaseCount'");
    view = finder.findRequiredView(source, R.id.task_date_text_view, "field 'mTimeStartEndTextView'");
    target.mTimeStartEndTextView = finder.castView(view, R.id.task_date_text_view, "field 'mTimeStartEndTextView'");
    view = finder.findRequiredView(source, R.id.task_location_text_view, "field 'mLocationTextView'");
    target.mLocationTextView = finder.castView(view, R.id.task_location_text_view, "field 'mLocationTextView'");
    // The description names both the field and onClick because this view is stored as a field and
    // also serves as a click source; the string only feeds the failure message.
    view = finder.findRequiredView(source, R.id.submit_footage, "field 'mSubmitFootage' and method 'onClick'");
    target.mSubmitFootage = finder.castView(view, R.id.submit_footage, "field 'mSubmitFootage'");
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a fast double tap on the submit button does not reach onClick twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // The clicked view is cast to Button, matching the field's declared type, and handed on
          // so onClick can branch on its id.
          target.onClick(finder.<Button>castParam(p0, "doClick", 0, "onClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.tvView, "field 'tvView'");
    target.tvView = finder.castView(view, R.id.tvView, "field 'tvView'");
    view = finder.findRequiredView(source, R.id.rights_text_view, "field 'mRightTextView'");
    target.mRightTextView = finder.castView(view, R.id.rights_text_view, "field 'mRightTextView'");
    view = finder.findRequiredView(source, R.id.special_instructions, "field 'mSpecialInstructionTextView'");
    target.mSpecialInstructionTextView = finder.castView(view, R.id.special_instructions, "field 'mSpecialInstructionTextView'");
    view = finder.findRequiredView(source, R.id.media_type_text_view, "field 'mMediaTypeTextView'");
    target.mMediaTypeTextView = finder.castView(view, R.id.media_type_text_view, "field 'mMediaTypeTextView'");
    view = finder.findRequiredView(source, R.id.hashTagView, "field 'hashTagView'");
    target.hashTagView = finder.castView(view, R.id.hashTagView, "field 'hashTagView'");
    view = finder.findRequiredView(source, R.id.layout_similar_task, "field 'mSimilarTaskLayout'");
    target.mSimilarTaskLayout = finder.castView(view, R.id.layout_similar_task, "field 'mSimilarTaskLayout'");
    // Same pattern as the submit button: the watch list icon is stored as an ImageView, and its
    // debounced clicks reach onClick, which sends the watch list request.
    view = finder.findRequiredView(source, R.id.btnWatchList, "field 'btnWatchList' and method 'onClick'");
    target.btnWatchList = finder.castView(view, R.id.btnWatchList, "field 'btnWatchList'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(finder.<ImageView>castParam(p0, "doClick", 0, "onClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.similar_task_view_pager, "field 'mSimilarTasksViewPager'");
    target.mSimilarTasksViewPager = finder.castView(view, R.id.similar_task_view_pager, "field 'mSimilarTasksViewPager'");
    view = finder.findRequiredView(source, R.id.details_scroll_view, "field 'mDetailsScrollView'");
    target.mDetailsScrollView = finder.castView(view, R.id.details_scroll_view, "field 'mDetailsScrollView'");
    view = finder.findRequiredView(source, R.id.task_title_label, "field 'mTaskLabelText'");
    target.mTaskLabelText = finder.castView(view, R.id.task_title_label, "field 'mTaskLabelText'");
    view = finder.findRequiredView(source, R.id.price_per_photo_text, "field 'mPricePerPhotoText'");
    target.mPricePerPhotoText = finder.castView(view, R.id.price_per_photo_text, "field 'mPricePerPhotoText'");
    view = finder.findRequiredView(source, R.id.posted_by_text_view, "field 'mPostedByText'");
    target.mPostedByText = finder.castView(view, R.id.posted_by_text_view, "field 'mPostedByText'");
    view = finder.findRequiredView(source, R.id.verified_image_view, "field 'mVerifiedImageText'");
    target.mVerifiedImageText = finder.castView(view, R.id.verified_image_view, "field 'mVerifiedImageText'");
    view = finder.findRequiredView(source, R.id.photos_requested_text, "field 'mPhotosRequestedText'");
    target.mPhotosRequestedText = finder.castView(view, R.id.photos_requested_text, "field 'mPhotosRequestedText'");
    view = finder.findRequiredView(source, R.id.total_views_text, "field 'mTotalViewsText'");
    target.mTotalViewsText = finder.castView(view, R.id.total_views_text, "field 'mTotalViewsText'");
    view = finder.findRequiredView(source, R.id.accpeted_text, "field 'mAcceptedTask'");
    target.mAcceptedTask = finder.castView(view, R.id.accpeted_text, "field 'mAcceptedTask'");
    // The navigation icon is bound and wired the same way; onClick uses it to open directions to
    // the task's coordinates.
    view = finder.findRequiredView(source, R.id.ivNavigation, "field 'ivNavigation' and method 'onClick'");
    target.ivNavigation = finder.castView(view, R.id.ivNavigation, "field 'ivNavigation'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(finder.<ImageView>castParam(p0, "doClick", 0, "onClick", 0));
        }
      });
    // The close button is looked up only to attach a listener, so it has no field on the target
    // and nothing for unbind to clear; its clicks are cast to plain View.
    view = finder.findRequiredView(source, R.id.close_button, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(finder.<View>castParam(p0, "doClick", 0, "onClick", 0));
        }
      });
  }

  /**
   * Clears the thirty-two view fields assigned in bind, in the same order. After it runs, the
   * target no longer holds references to views from the torn-down layout, and any read of these
   * fields yields null.
   */
  @Override public void unbind(T target) {
    target.mTaskDetailsTextView = null;
    target.mTaskDetailsTitle = null;
    target.mRightsText = null;
    target.mTypeText = null;
    target.mHashTagText = null;
    target.mSpecialText = null;
    target.mInstructionTextView = null;
    target.mPriceTextView = null;
    target.mPostedByTextView = null;
    target.mPhotosRequestedNumber = null;
    target.tvSubmitted = null;
    target.tvPurchaseCount = null;
    target.mTimeStartEndTextView = null;
    target.mLocationTextView = null;
    target.mSubmitFootage = null;
    target.tvView = null;
    target.mRightTextView = null;
    target.mSpecialInstructionTextView = null;
    target.mMediaTypeTextView = null;
    target.hashTagView = null;
    target.mSimilarTaskLayout = null;
    target.btnWatchList = null;
    target.mSimilarTasksViewPager = null;
    target.mDetailsScrollView = null;
    target.mTaskLabelText = null;
    target.mPricePerPhotoText = null;
    target.mPostedByText = null;
    target.mVerifiedImageText = null;
    target.mPhotosRequestedText = null;
    target.mTotalViewsText = null;
    target.mAcceptedTask = null;
    target.ivNavigation = null;
  }
}
