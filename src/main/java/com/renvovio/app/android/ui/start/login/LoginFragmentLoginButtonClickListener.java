/*
 * Debounced click listener for a LoginFragment view. The click is passed to the fragment's
 * onClick, which decides what to do per view.
 */
package com.renvovio.app.android.ui.start.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class LoginFragmentLoginButtonClickListener extends DebouncingOnClickListener {
  private LoginFragment fragment;

   LoginFragmentLoginButtonClickListener(LoginFragment$$ViewBinder binder, LoginFragment fragment)
  {
    this.fragment = fragment;
  }

  public final void doClick(View view)
  {
   this.fragment.onClick(view);
  }
}
