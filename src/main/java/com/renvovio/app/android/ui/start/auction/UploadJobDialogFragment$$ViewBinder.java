/*
 * Connects UploadJobDialogFragment's view fields to its inflated layout and detaches them again.
 * bind looks up each view by resource id through the ButterKnife finder and casts it into the
 * matching field of the target. findRequiredView fails when a view is absent. It also hooks click
 * listeners onto the share/invite and close buttons. unbind sets the same fields back to null, so
 * the fragment keeps no views once its layout is gone.
 */
package com.renvovio.app.android.ui.start.auction;

import android.view.View;

import butterknife.ButterKnife;

import com.renvovio.app.android.R;

/**
 * The type parameter lets any subclass of the fragment use this binding, since only its declared
 * fields are touched.
 */
public class UploadJobDialogFragment$$ViewBinder<T extends UploadJobDialogFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mPhotoTitleTextView = finder.castView((View) finder.findRequiredView(source, R.id.photo_title_text_view, "field 'mPhotoTitleTextView'"), R.id.photo_title_text_view, "field 'mPhotoTitleTextView'");
    target.mRemainingTimeTextView = finder.castView((View) finder.findRequiredView(source, R.id.remaining_time_text_view, "field 'mRemainingTimeTextView'"), R.id.remaining_time_text_view, "field 'mRemainingTimeTextView'");
    target.mProgressBar = finder.castView((View) finder.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'"), R.id.progress_bar, "field 'mProgressBar'");
    target.mUploadHeaderText = finder.castView((View) finder.findRequiredView(source, R.id.upload_header_text, "field 'mUploadHeaderText'"), R.id.upload_header_text, "field 'mUploadHeaderText'");
    target.mWaitingText = finder.castView((View) finder.findRequiredView(source, R.id.text_upload_text, "field 'mWaitingText'"), R.id.text_upload_text, "field 'mWaitingText'");
    View view;
    // The view is held in a local so that one lookup both fills mShareInviteButton and receives
    // the click listener.
    view = (View) finder.findRequiredView(source, R.id.share_invite_button, "field 'mShareInviteButton' and method 'onClick'");
    target.mShareInviteButton = finder.castView(view, R.id.share_invite_button, "field 'mShareInviteButton'");
    view.setOnClickListener(new UploadJobShareInviteClickListener(this, target));
    target.mWaitingLayout = finder.castView((View) finder.findRequiredView(source, R.id.layout_waiting_dialog, "field 'mWaitingLayout'"), R.id.layout_waiting_dialog, "field 'mWaitingLayout'");
    // The close button has no field and is looked up only to attach its listener, so unbind has
    // nothing to clear for it.
    view = (View) finder.findRequiredView(source, R.id.close_button, "method 'onClick'");
    view.setOnClickListener(new UploadJobCloseClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the listeners attached in bind remain on their views.
    target.mPhotoTitleTextView = null;
    target.mRemainingTimeTextView = null;
    target.mProgressBar = null;
    target.mUploadHeaderText = null;
    target.mWaitingText = null;
    target.mShareInviteButton = null;
    target.mWaitingLayout = null;
  }
}
