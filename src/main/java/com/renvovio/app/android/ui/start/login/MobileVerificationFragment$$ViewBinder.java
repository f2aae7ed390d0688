/*
 * Wires the phone verification layout to MobileVerificationFragment. bind casts the phone input
 * and the terms text into the target's fields and attaches listeners to the verify button and the
 * skip text. unbind nulls the two fields again.
 */
package com.renvovio.app.android.ui.start.login;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renvovio.app.android.R;

/**
 * Binds the phone field and the terms text, and routes the verify and skip views to onClick.
 */
public class MobileVerificationFragment$$ViewBinder<T extends MobileVerificationFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.phone_textinput, "field 'mPhoneEditText'");
    target.mPhoneEditText = finder.castView(view, R.id.phone_textinput, "field 'mPhoneEditText'");
    view = finder.findRequiredView(source, R.id.terms_text_view, "field 'mTermsTextView'");
    target.mTermsTextView = finder.castView(view, R.id.terms_text_view, "field 'mTermsTextView'");
    // The verify and skip views are not kept in fields; only their listeners, built with the
    // target, refer to it.
    view = finder.findRequiredView(source, R.id.verify_button, "method 'onClick'");
    view.setOnClickListener(new MobileVerificationClickListener(this, target));
    view = finder.findRequiredView(source, R.id.skip_text, "method 'onClick'");
    view.setOnClickListener(new MobileVerificationSkipClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mPhoneEditText = null;
    target.mTermsTextView = null;
  }
}
