/*
 * Binds a CartPaymentFragment's views by id. bind looks up each required view in the source, casts
 * it to the target field's type and stores it, then attaches click listeners to the save, close,
 * cancel and pay views, each listener given this binder and the target. unbind clears the stored
 * fields again.
 */
package com.renvovio.app.android.ui.start.payment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renvovio.app.android.R;

public class CartPaymentFragment$$ViewBinder<T extends CartPaymentFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so every one of these ids must exist in it.
    view = finder.findRequiredView(source, R.id.edtCardNumber, "field 'edtCardNumber'");
    target.edtCardNumber = finder.castView(view, R.id.edtCardNumber, "field 'edtCardNumber'");
    view = finder.findRequiredView(source, R.id.edtExpiration, "field 'edtExpiration'");
    target.edtExpiration = finder.castView(view, R.id.edtExpiration, "field 'edtExpiration'");
    view = finder.findRequiredView(source, R.id.edtCvc, "field 'edtCvc'");
    target.edtCvc = finder.castView(view, R.id.edtCvc, "field 'edtCvc'");
    view = finder.findRequiredView(source, R.id.chLicenceName, "field 'chLicenceName'");
    target.chLicenceName = finder.castView(view, R.id.chLicenceName, "field 'chLicenceName'");
    // The layout is kept as a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.llLicenceName, "field 'mLicenceNameLayout'");
    target.mLicenceNameLayout = view;
    view = finder.findRequiredView(source, R.id.edtLicenceName, "field 'mLicenceName'");
    target.mLicenceName = finder.castView(view, R.id.edtLicenceName, "field 'mLicenceName'");
    view = finder.findRequiredView(source, R.id.btnSaveLicence, "field 'mSaveLicence' and method 'onClick'");
    target.mSaveLicence = finder.castView(view, R.id.btnSaveLicence, "field 'mSaveLicence'");
    // Every clickable view routes to the target's onClick, which switches on the view id.
    view.setOnClickListener(new CartPaymentSaveClickListener(this, target));
    // Close, cancel and pay are looked up only for their listeners, so they have no field and
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.ivClose, "method 'onClick'");
    view.setOnClickListener(new CartPaymentCloseClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btnCancel, "method 'onClick'");
    view.setOnClickListener(new CartPaymentCancelClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btnPay, "method 'onClick'");
    view.setOnClickListener(new CartPaymentPayClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.edtCardNumber = null;
    target.edtExpiration = null;
    target.edtCvc = null;
    target.chLicenceName = null;
    target.mLicenceNameLayout = null;
    target.mLicenceName = null;
    target.mSaveLicence = null;
  }
}
