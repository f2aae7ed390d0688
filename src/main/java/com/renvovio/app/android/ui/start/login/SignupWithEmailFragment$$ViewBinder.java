/*
 * Wires the signup form's views into SignupWithEmailFragment: bind looks up each required view by
 * id in the given source, casts it to the field's type and stores it on the target, and attaches a
 * click listener to the submit button. unbind then clears every field again. Each description
 * string is what ButterKnife puts into its error when a view is missing or has the wrong type, so
 * a layout lacking any of these ids fails at bind time instead of later.
 */
package com.renvovio.app.android.ui.start.login;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renvovio.app.android.R;

public class SignupWithEmailFragment$$ViewBinder<T extends SignupWithEmailFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.almost_there_text, "field 'mAlmostThere'");
    target.mAlmostThere = finder.castView(view, R.id.almost_there_text, "field 'mAlmostThere'");
    view = finder.findRequiredView(source, R.id.terms_text_view, "field 'mTermsTextView'");
    target.mTermsTextView = finder.castView(view, R.id.terms_text_view, "field 'mTermsTextView'");
    view = finder.findRequiredView(source, R.id.username_textinput, "field 'mUserNameEditText'");
    target.mUserNameEditText = finder.castView(view, R.id.username_textinput, "field 'mUserNameEditText'");
    view = finder.findRequiredView(source, R.id.email_textinput, "field 'mUserEmailEditText'");
    target.mUserEmailEditText = finder.castView(view, R.id.email_textinput, "field 'mUserEmailEditText'");
    view = finder.findRequiredView(source, R.id.password_textinput, "field 'mPasswordEditText'");
    target.mPasswordEditText = finder.castView(view, R.id.password_textinput, "field 'mPasswordEditText'");
    view = finder.findRequiredView(source, R.id.repeat_password_textinput, "field 'mRepeatPasswordEditText'");
    target.mRepeatPasswordEditText = finder.castView(view, R.id.repeat_password_textinput, "field 'mRepeatPasswordEditText'");
    view = finder.findRequiredView(source, R.id.referal_code, "field 'mReferalCode'");
    target.mReferalCode = finder.castView(view, R.id.referal_code, "field 'mReferalCode'");
    // The description names both the field and the onClick method because this single lookup
    // serves both bindings, so a missing signup_button reports both of them.
    view = finder.findRequiredView(source, R.id.signup_button, "field 'mSubmitButton' and method 'onClick'");
    target.mSubmitButton = finder.castView(view, R.id.signup_button, "field 'mSubmitButton'");
    view.setOnClickListener(new SignupWithEmailClickListener(this, target));
    view = finder.findRequiredView(source, R.id.process_bar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.process_bar, "field 'mProgressBar'");
  }

  /**
   * Nulling every field lets the fragment drop its references to views once its view hierarchy is
   * torn down, so it does not keep a destroyed layout alive.
   */
  @Override public void unbind(T target) {
    target.mAlmostThere = null;
    target.mTermsTextView = null;
    target.mUserNameEditText = null;
    target.mUserEmailEditText = null;
    target.mPasswordEditText = null;
    target.mRepeatPasswordEditText = null;
    target.mReferalCode = null;
    target.mSubmitButton = null;
    target.mProgressBar = null;
  }
}
