/*
 * Attaches click listeners to the two buttons of the login-or-signup choice screen. bind only
 * wires listeners and sets no field, so unbind has nothing to clear.
 */
package com.renvovio.app.android.ui.start.login;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renvovio.app.android.R;

/**
 * Routes the login and signup buttons to the fragment's onClick; no fields are bound.
 */
public class LoginSignupFragment$$ViewBinder<T extends LoginSignupFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Both ids must exist in the layout, or findRequiredView fails with the quoted description.
    view = finder.findRequiredView(source, R.id.login_button, "method 'onClick'");
    view.setOnClickListener(new LoginSignupClickListener(this, target));
    view = finder.findRequiredView(source, R.id.signup_button, "method 'onClick'");
    view.setOnClickListener(new LoginSignupEmailSignupClickListener(this, target));
  }

  @Override public void unbind(T target) {
  }
}
