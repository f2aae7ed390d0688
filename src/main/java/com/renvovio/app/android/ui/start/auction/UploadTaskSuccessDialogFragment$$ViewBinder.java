/*
 * ButterKnife view binder for the task-upload success dialog. bind finds each required view by id,
 * casts it into its fragment field and attaches a click listener to each of the four buttons.
 * unbind clears the six fields.
 */
package com.renvovio.app.android.ui.start.auction;

import android.view.View;

import com.renvovio.app.android.R;

public class UploadTaskSuccessDialogFragment$$ViewBinder<T extends com.renvovio.app.android.ui.start.auction.UploadTaskSuccessDialogFragment> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * A missing id fails inside findRequiredView with the quoted field text, so the layout must
     * contain every id bound here.
     */
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.upload_title_label, "field 'mUploadTitleText'");
        target.mUploadTitleText = finder.castView(view, R.id.upload_title_label, "field 'mUploadTitleText'");
        view = finder.findRequiredView(source, R.id.upload_label, "field 'mUploadlLabelText'");
        target.mUploadlLabelText = finder.castView(view, R.id.upload_label, "field 'mUploadlLabelText'");
        view = finder.findRequiredView(source, R.id.similar_task_label, "field 'mSimlilarText'");
        target.mSimlilarText = finder.castView(view, R.id.similar_task_label, "field 'mSimlilarText'");
        view = finder.findRequiredView(source, R.id.view_button, "field 'mViewButtonText' and method 'onClick'");
        target.mViewButtonText = finder.castView(view, R.id.view_button, "field 'mViewButtonText'");
        view.setOnClickListener(
                new UploadTaskSuccessButtonClickListener(this, target));
        view = finder.findRequiredView(source, R.id.share_button, "field 'mShareButton' and method 'onClick'");
        target.mShareButton = finder.castView(view, R.id.share_button, "field 'mShareButton'");
        // The listener names do not follow the ids: share gets the Close listener, see more gets
        // the Share listener, and close gets the Done listener.
        view.setOnClickListener(
                new UploadTaskSuccessCloseClickListener(this, target));
        view = finder.findRequiredView(source, R.id.see_more_button, "field 'mSeeMoreText' and method 'onClick'");
        target.mSeeMoreText = finder.castView(view, R.id.see_more_button, "field 'mSeeMoreText'");
        view.setOnClickListener(
                new UploadTaskSuccessShareClickListener(this, target));
        // Close has a listener but no field, so unbind leaves nothing of it to clear.
        view = finder.findRequiredView(source, R.id.close_button, "method 'onClick'");
        view.setOnClickListener(
                new UploadTaskSuccessDoneClickListener(this, target));
    }

    /**
     * Nulls the six fields that bind assigned; the click listeners stay on the views.
     */
    @Override public void unbind(T target) {
        target.mUploadTitleText = null;
        target.mUploadlLabelText = null;
        target.mSimlilarText = null;
        target.mViewButtonText = null;
        target.mShareButton = null;
        target.mSeeMoreText = null;
    }
}
