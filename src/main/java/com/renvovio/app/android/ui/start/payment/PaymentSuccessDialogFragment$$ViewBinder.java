/*
 * Binds the success dialog's views to the fragment's fields and wires its three buttons to
 * listeners. bind looks each view up by id with findRequiredView, which fails if the view is
 * missing, and casts it to the field's type. unbind clears the four view fields.
 */
package com.renvovio.app.android.ui.start.payment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renvovio.app.android.R;

public class PaymentSuccessDialogFragment$$ViewBinder<T extends PaymentSuccessDialogFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.upload_title_label, "field 'mUploadTitleText'");
    target.mUploadTitleText = finder.castView(view, R.id.upload_title_label, "field 'mUploadTitleText'");
    view = finder.findRequiredView(source, R.id.upload_label, "field 'mUploadLabelText'");
    target.mUploadLabelText = finder.castView(view, R.id.upload_label, "field 'mUploadLabelText'");
    view = finder.findRequiredView(source, R.id.view_button, "field 'mViewButtonText' and method 'onClick'");
    target.mViewButtonText = finder.castView(view, R.id.view_button, "field 'mViewButtonText'");
    // The view, share and close buttons each get their own listener, but all of them call the same
    // onClick, which branches on the view id.
    view.setOnClickListener(new PaymentSuccessViewButtonListener(this, target));
    view = finder.findRequiredView(source, R.id.share_button, "field 'mShareButtonText' and method 'onClick'");
    target.mShareButtonText = finder.castView(view, R.id.share_button, "field 'mShareButtonText'");
    view.setOnClickListener(new PaymentSuccessShareButtonListener(this, target));
    // The close button has only a click listener and no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.close_button, "method 'onClick'");
    view.setOnClickListener(new PaymentSuccessCloseButtonListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mUploadTitleText = null;
    target.mUploadLabelText = null;
    target.mViewButtonText = null;
    target.mShareButtonText = null;
  }
}
