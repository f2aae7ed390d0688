/*
 * Wires a LoginFragment's layout to the fragment. bind looks up each view by id in source through
 * the Finder, casts it into the matching field of target, and attaches a click listener to each
 * view that triggers an action. unbind later clears the same eight fields that bind sets, so the
 * two methods must be kept in step when a view is added or removed. The listeners stay attached to
 * the views themselves and are not touched by unbind.
 */
package com.renvovio.app.android.ui.start.login;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renvovio.app.android.R;

/**
 * Binds the login form's views into the fragment's fields, and routes the six clickable views to
 * the fragment's onClick.
 */
public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description when an id is missing, so every id used
   * here must exist in the inflated layout. One local view variable is reused for each lookup.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.email_textinput, "field 'mEmailEditText'");
    target.mEmailEditText = finder.castView(view, R.id.email_textinput, "field 'mEmailEditText'");
    view = finder.findRequiredView(source, R.id.password_textinput, "field 'mPasswordEditText'");
    target.mPasswordEditText = finder.castView(view, R.id.password_textinput, "field 'mPasswordEditText'");
    view = finder.findRequiredView(source, R.id.show_password_text, "field 'mShowPasswordText'");
    target.mShowPasswordText = finder.castView(view, R.id.show_password_text, "field 'mShowPasswordText'");
    view = finder.findRequiredView(source, R.id.process_bar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.process_bar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.login_button, "field 'mLoginButton' and method 'onClick'");
    target.mLoginButton = finder.castView(view, R.id.login_button, "field 'mLoginButton'");
    // The login button is both a field and clickable, so it is cast into the field first and then
    // given its listener, which is built with this binder and the target.
    view.setOnClickListener(new LoginFragmentLoginButtonClickListener(this, target));
    // The forgot-password and sign-up views only get listeners and no field holds them, so unbind
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.forgot_password_text, "method 'onClick'");
    view.setOnClickListener(new LoginFragmentForgotPasswordClickListener(this, target));
    view = finder.findRequiredView(source, R.id.facebook_login_button, "field 'mFacebookButton' and method 'onClick'");
    target.mFacebookButton = finder.castView(view, R.id.facebook_login_button, "field 'mFacebookButton'");
    view.setOnClickListener(new LoginFragmentFacebookClickListener(this, target));
    view = finder.findRequiredView(source, R.id.twitter_login_button, "field 'mTwitterButton' and method 'onClick'");
    target.mTwitterButton = finder.castView(view, R.id.twitter_login_button, "field 'mTwitterButton'");
    view.setOnClickListener(new LoginFragmentTwitterClickListener(this, target));
    view = finder.findRequiredView(source, R.id.google_login_button, "field 'mGoogleButton' and method 'onClick'");
    target.mGoogleButton = finder.castView(view, R.id.google_login_button, "field 'mGoogleButton'");
    view.setOnClickListener(new LoginFragmentGoogleClickListener(this, target));
    view = finder.findRequiredView(source, R.id.signup_text, "method 'onClick'");
    view.setOnClickListener(new LoginFragmentSignupClickListener(this, target));
  }

  /**
   * Clears the fields so the fragment keeps no view references once its view is gone. The click
   * listeners set in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.mEmailEditText = null;
    target.mPasswordEditText = null;
    target.mShowPasswordText = null;
    target.mProgressBar = null;
    target.mLoginButton = null;
    target.mFacebookButton = null;
    target.mTwitterButton = null;
    target.mGoogleButton = null;
  }
}
