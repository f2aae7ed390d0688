/*
 * Connects the purchase-details fragment's fields to views in its layout. Each field is looked up
 * by resource ID in the source, cast to the field's type and stored on the target. The add-to-cart
 * and refund views also get click listeners that forward to the target's single onClick method.
 * unbind reverses this by setting all 21 fields back to null.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

import butterknife.ButterKnife;

import com.renvovio.app.android.R;

/**
 * Implements the base ViewBinder contract directly, unlike the activity binder, so there is no
 * parent binding to call first.
 */
public class PurchasedDetailsFragment$$ViewBinder<T extends com.renvovio.app.android.ui.start.profile.PurchasedDetailsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final because the anonymous click listeners capture it. Every lookup here is
   * required, so a layout missing any of these IDs stops binding at that lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // The quoted text only labels the field in the error raised when the view is absent or has an
    // incompatible type.
    view = finder.findRequiredView(source, R.id.auctionLin, "field 'mAuctionLin'");
    target.mAuctionLin = finder.castView(view, R.id.auctionLin, "field 'mAuctionLin'");
    view = finder.findRequiredView(source, R.id.copies_sold, "field 'mCopiesSoldText'");
    target.mCopiesSoldText = finder.castView(view, R.id.copies_sold, "field 'mCopiesSoldText'");
    view = finder.findRequiredView(source, R.id.number_copies_sold, "field 'mNumberCopiesSold'");
    target.mNumberCopiesSold = finder.castView(view, R.id.number_copies_sold, "field 'mNumberCopiesSold'");
    view = finder.findRequiredView(source, R.id.start_valid_date, "field 'mDateValidationStartFrom'");
    target.mDateValidationStartFrom = finder.castView(view, R.id.start_valid_date, "field 'mDateValidationStartFrom'");
    view = finder.findRequiredView(source, R.id.media_view, "field 'mMediaLayout'");
    target.mMediaLayout = finder.castView(view, R.id.media_view, "field 'mMediaLayout'");
    view = finder.findRequiredView(source, R.id.description_text_view, "field 'mDescriptionTextView'");
    target.mDescriptionTextView = finder.castView(view, R.id.description_text_view, "field 'mDescriptionTextView'");
    view = finder.findRequiredView(source, R.id.photo_image_view, "field 'mPhotoImageView'");
    target.mPhotoImageView = finder.castView(view, R.id.photo_image_view, "field 'mPhotoImageView'");
    view = finder.findRequiredView(source, R.id.video_view, "field 'mVideoView'");
    target.mVideoView = finder.castView(view, R.id.video_view, "field 'mVideoView'");
    view = finder.findRequiredView(source, R.id.waiting_layout, "field 'mWaitingLayout'");
    target.mWaitingLayout = finder.castView(view, R.id.waiting_layout, "field 'mWaitingLayout'");
    view = finder.findRequiredView(source, R.id.waiting_message, "field 'mWaitingText'");
    target.mWaitingText = finder.castView(view, R.id.waiting_message, "field 'mWaitingText'");
    view = finder.findRequiredView(source, R.id.waiting_progress_bar, "field 'mWaitingProgressBar'");
    target.mWaitingProgressBar = finder.castView(view, R.id.waiting_progress_bar, "field 'mWaitingProgressBar'");
    view = finder.findRequiredView(source, R.id.refresh_button, "field 'mRefreshButton'");
    target.mRefreshButton = finder.castView(view, R.id.refresh_button, "field 'mRefreshButton'");
    // This description names the method as well, because this view carries both a field binding
    // and a click binding.
    view = finder.findRequiredView(source, R.id.fragment_add_cart_button, "field 'mAddCartButton' and method 'onClick'");
    target.mAddCartButton = finder.castView(view, R.id.fragment_add_cart_button, "field 'mAddCartButton'");
    // A debouncing listener ignores a further click that arrives before the previous one has been
    // handled, so rapid taps do not run onClick twice in a row.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clickedView
        ) {
          // Passes the clicked view so onClick can branch on its ID; both listeners share this one
          // entry point.
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.add_views, "field 'addViewLayout'");
    target.addViewLayout = finder.castView(view, R.id.add_views, "field 'addViewLayout'");
    view = finder.findRequiredView(source, R.id.parent_scroll_view, "field 'mParentScrollView'");
    target.mParentScrollView = finder.castView(view, R.id.parent_scroll_view, "field 'mParentScrollView'");
    view = finder.findRequiredView(source, R.id.tvDataMessage, "field 'tvDataMessage'");
    target.tvDataMessage = finder.castView(view, R.id.tvDataMessage, "field 'tvDataMessage'");
    view = finder.findRequiredView(source, R.id.fetching_dtata_layout, "field 'fetchingDtataLayout'");
    target.fetchingDtataLayout = finder.castView(view, R.id.fetching_dtata_layout, "field 'fetchingDtataLayout'");
    view = finder.findRequiredView(source, R.id.flBottom, "field 'flBottom'");
    target.flBottom = finder.castView(view, R.id.flBottom, "field 'flBottom'");
    view = finder.findRequiredView(source, R.id.licence_parent, "field 'mLicenceParent'");
    target.mLicenceParent = finder.castView(view, R.id.licence_parent, "field 'mLicenceParent'");
    view = finder.findRequiredView(source, R.id.frame_video_view, "field 'frame_video_view'");
    target.frame_video_view = finder.castView(view, R.id.frame_video_view, "field 'frame_video_view'");
    // The refund view is a TextView, but it gets the same field and debounced-click treatment as
    // the add-to-cart button.
    view = finder.findRequiredView(source, R.id.btnRefundRequest, "field 'btnRefundRequest' and method 'onClick'");
    target.btnRefundRequest = finder.castView(view, R.id.btnRefundRequest, "field 'btnRefundRequest'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
  }

  /**
   * Only the fields are cleared here. The click listeners stay on the views and keep their
   * reference to the target until those views are released.
   */
  @Override public void unbind(T target) {
    target.mAuctionLin = null;
    target.mCopiesSoldText = null;
    target.mNumberCopiesSold = null;
    target.mDateValidationStartFrom = null;
    target.mMediaLayout = null;
    target.mDescriptionTextView = null;
    target.mPhotoImageView = null;
    target.mVideoView = null;
    target.mWaitingLayout = null;
    target.mWaitingText = null;
    target.mWaitingProgressBar = null;
    target.mRefreshButton = null;
    target.mAddCartButton = null;
    target.addViewLayout = null;
    target.mParentScrollView = null;
    target.tvDataMessage = null;
    target.fetchingDtataLayout = null;
    target.flBottom = null;
    target.mLicenceParent = null;
    target.frame_video_view = null;
    target.btnRefundRequest = null;
  }
}
