/*
 * Debounced click listener bound to a LoginFragment view. It hands each click to the fragment's
 * onClick, which tells views apart.
 */
package com.renvovio.app.android.ui.start.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class LoginFragmentForgotPasswordClickListener  extends DebouncingOnClickListener {
  private LoginFragment fragment;

   LoginFragmentForgotPasswordClickListener(LoginFragment$$ViewBinder binder, LoginFragment fragment)
  {
    this.fragment = fragment;
  }

  public final void doClick(View view)
  {
    this.fragment.onClick(view);
  }
}
