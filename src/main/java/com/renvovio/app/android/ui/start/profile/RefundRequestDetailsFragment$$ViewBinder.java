/*
 * Connects RefundRequestDetailsFragment's 21 view fields to the views of its layout. bind looks up
 * each id under source, checks that it is present and of the field's type, and assigns it; unbind
 * sets the same 21 fields back to null. Unlike the activity's binder it extends no parent binder,
 * so nothing is bound or cleared for a base class here.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renvovio.app.android.R;

public class RefundRequestDetailsFragment$$ViewBinder<T extends RefundRequestDetailsFragment> implements ViewBinder<T> {
  /**
   * Every lookup is required, so one id absent from the layout stops binding with an error that
   * quotes the field description string, and the fields after it stay unset.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The single view variable is reused for each pair: find the view, then cast it to the field's
    // declared type, here a LinearLayout.
    view = finder.findRequiredView(source, R.id.auctionLin, "field 'mAuctionLin'");
    target.mAuctionLin = finder.castView(view, R.id.auctionLin, "field 'mAuctionLin'");
    view = finder.findRequiredView(source, R.id.copies_sold, "field 'mCopiesSoldText'");
    target.mCopiesSoldText = finder.castView(view, R.id.copies_sold, "field 'mCopiesSoldText'");
    view = finder.findRequiredView(source, R.id.number_copies_sold, "field 'mNumberCopiesSold'");
    target.mNumberCopiesSold = finder.castView(view, R.id.number_copies_sold, "field 'mNumberCopiesSold'");
    view = finder.findRequiredView(source, R.id.start_valid_date, "field 'mDateValidationStartFrom'");
    target.mDateValidationStartFrom = finder.castView(view, R.id.start_valid_date, "field 'mDateValidationStartFrom'");
    // media_view, photo_image_view, video_view and frame_video_view together hold the preview that
    // the fragment shows as either a photo or a video.
    view = finder.findRequiredView(source, R.id.media_view, "field 'mMediaLayout'");
    target.mMediaLayout = finder.castView(view, R.id.media_view, "field 'mMediaLayout'");
    view = finder.findRequiredView(source, R.id.photo_image_view, "field 'mPhotoImageView'");
    target.mPhotoImageView = finder.castView(view, R.id.photo_image_view, "field 'mPhotoImageView'");
    view = finder.findRequiredView(source, R.id.video_view, "field 'mVideoView'");
    target.mVideoView = finder.castView(view, R.id.video_view, "field 'mVideoView'");
    // waiting_layout, with its message and progress bar, forms the placeholder; the fragment hides
    // waiting_layout once a preview URL is found.
    view = finder.findRequiredView(source, R.id.waiting_layout, "field 'mWaitingLayout'");
    target.mWaitingLayout = finder.castView(view, R.id.waiting_layout, "field 'mWaitingLayout'");
    view = finder.findRequiredView(source, R.id.waiting_message, "field 'mWaitingText'");
    target.mWaitingText = finder.castView(view, R.id.waiting_message, "field 'mWaitingText'");
    view = finder.findRequiredView(source, R.id.waiting_progress_bar, "field 'mWaitingProgressBar'");
    target.mWaitingProgressBar = finder.castView(view, R.id.waiting_progress_bar, "field 'mWaitingProgressBar'");
    view = finder.findRequiredView(source, R.id.refresh_button, "field 'mRefreshButton'");
    target.mRefreshButton = finder.castView(view, R.id.refresh_button, "field 'mRefreshButton'");
    // add_views is the container the fragment appends licence holder rows to.
    view = finder.findRequiredView(source, R.id.add_views, "field 'addViewLayout'");
    target.addViewLayout = finder.castView(view, R.id.add_views, "field 'addViewLayout'");
    view = finder.findRequiredView(source, R.id.parent_scroll_view, "field 'mParentScrollView'");
    target.mParentScrollView = finder.castView(view, R.id.parent_scroll_view, "field 'mParentScrollView'");
    view = finder.findRequiredView(source, R.id.tvDataMessage, "field 'tvDataMessage'");
    target.tvDataMessage = finder.castView(view, R.id.tvDataMessage, "field 'tvDataMessage'");
    // The id and the field both keep the spelling fetching_dtata_layout; renaming one side alone
    // breaks the lookup or the compile.
    view = finder.findRequiredView(source, R.id.fetching_dtata_layout, "field 'fetchingDtataLayout'");
    target.fetchingDtataLayout = finder.castView(view, R.id.fetching_dtata_layout, "field 'fetchingDtataLayout'");
    view = finder.findRequiredView(source, R.id.licence_parent, "field 'mLicenceParent'");
    target.mLicenceParent = finder.castView(view, R.id.licence_parent, "field 'mLicenceParent'");
    view = finder.findRequiredView(source, R.id.frame_video_view, "field 'frame_video_view'");
    target.frame_video_view = finder.castView(view, R.id.frame_video_view, "field 'frame_video_view'");
    // These four text views receive the refund status, description, request type and reason from
    // showPurchase.
    view = finder.findRequiredView(source, R.id.tvRefundStatus, "field 'tvRefundStatus'");
    target.tvRefundStatus = finder.castView(view, R.id.tvRefundStatus, "field 'tvRefundStatus'");
    view = finder.findRequiredView(source, R.id.tvRefundDescription, "field 'tvRefundDescription'");
    target.tvRefundDescription = finder.castView(view, R.id.tvRefundDescription, "field 'tvRefundDescription'");
    view = finder.findRequiredView(source, R.id.tvRefundRequestType, "field 'tvRefundRequestType'");
    target.tvRefundRequestType = finder.castView(view, R.id.tvRefundRequestType, "field 'tvRefundRequestType'");
    view = finder.findRequiredView(source, R.id.tvRefundrequestReason, "field 'tvRefundrequestReason'");
    target.tvRefundrequestReason = finder.castView(view, R.id.tvRefundrequestReason, "field 'tvRefundrequestReason'");
  }

  /**
   * Clears the fields in the same order bind assigned them; after this the fragment must not touch
   * any of them until bind runs again, or it will hit a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.mAuctionLin = null;
    target.mCopiesSoldText = null;
    target.mNumberCopiesSold = null;
    target.mDateValidationStartFrom = null;
    target.mMediaLayout = null;
    target.mPhotoImageView = null;
    target.mVideoView = null;
    target.mWaitingLayout = null;
    target.mWaitingText = null;
    target.mWaitingProgressBar = null;
    target.mRefreshButton = null;
    target.addViewLayout = null;
    target.mParentScrollView = null;
    target.tvDataMessage = null;
    target.fetchingDtataLayout = null;
    target.mLicenceParent = null;
    target.frame_video_view = null;
    target.tvRefundStatus = null;
    target.tvRefundDescription = null;
    target.tvRefundRequestType = null;
    target.tvRefundrequestReason = null;
  }
}
