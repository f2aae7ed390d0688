/*
 * ButterKnife view binder for the upload-photo success dialog. bind looks up each required view by
 * id, casts it into the matching fragment field and attaches click listeners to the view, share
 * and close buttons. unbind clears those fields again.
 */
package com.renvovio.app.android.ui.start.auction;

import android.view.View;

import com.renvovio.app.android.R;

public class UploadPhotoSuccessDialogFragment$$ViewBinder<T extends com.renvovio.app.android.ui.start.auction.UploadPhotoSuccessDialogFragment> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * Each lookup is followed by a cast to the field's type. A missing view or a view of the wrong
     * class therefore fails at bind time, with the quoted field text in the message.
     */
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.upload_title_label, "field 'mUploadTitleText'");
        target.mUploadTitleText = finder.castView(view, R.id.upload_title_label, "field 'mUploadTitleText'");
        view = finder.findRequiredView(source, R.id.upload_label, "field 'mUploadLabelText'");
        target.mUploadLabelText = finder.castView(view, R.id.upload_label, "field 'mUploadLabelText'");
        view = finder.findRequiredView(source, R.id.view_button, "field 'mViewButtonText' and method 'onClick'");
        target.mViewButtonText = finder.castView(view, R.id.view_button, "field 'mViewButtonText'");
        view.setOnClickListener(
                new UploadPhotoSuccessButtonClickListener(this, target));
        view = finder.findRequiredView(source, R.id.share_button, "field 'mShareButtonText' and method 'onClick'");
        target.mShareButtonText = finder.castView(view, R.id.share_button, "field 'mShareButtonText'");
        // The listener names do not follow the ids: the share button gets
        // UploadPhotoSuccessCloseClickListener, and the close button below gets
        // UploadPhotoSuccessShareClickListener.
        view.setOnClickListener(
                new UploadPhotoSuccessCloseClickListener(this, target));
        view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
        target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
        view = finder.findRequiredView(source, R.id.tvRemaining, "field 'tvRemaining'");
        target.tvRemaining = finder.castView(view, R.id.tvRemaining, "field 'tvRemaining'");
        view = finder.findRequiredView(source, R.id.llShareAndView, "field 'llShareAndView'");
        target.llShareAndView = finder.castView(view, R.id.llShareAndView, "field 'llShareAndView'");
        view = finder.findRequiredView(source, R.id.llProgress, "field 'llProgress'");
        target.llProgress = finder.castView(view, R.id.llProgress, "field 'llProgress'");
        view = finder.findRequiredView(source, R.id.tvInstaShareText, "field 'tvInstaShareText'");
        target.tvInstaShareText = finder.castView(view, R.id.tvInstaShareText, "field 'tvInstaShareText'");
        // The close button is only wired for clicks and has no field, so unbind has nothing of it
        // to clear.
        view = finder.findRequiredView(source, R.id.close_button, "method 'onClick'");
        view.setOnClickListener(
                new UploadPhotoSuccessShareClickListener(this, target));
    }

    /**
     * Nulls every field that bind assigned, dropping the view references; the listeners stay
     * attached to the views themselves.
     */
    @Override public void unbind(T target) {
        target.mUploadTitleText = null;
        target.mUploadLabelText = null;
        target.mViewButtonText = null;
        target.mShareButtonText = null;
        target.progressBar = null;
        target.tvRemaining = null;
        target.llShareAndView = null;
        target.llProgress = null;
        target.tvInstaShareText = null;
    }
}
