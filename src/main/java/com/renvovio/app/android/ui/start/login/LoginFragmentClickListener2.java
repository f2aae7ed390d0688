package com.renvovio.app.android.ui.start.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class LoginFragmentClickListener2  extends DebouncingOnClickListener {
  private LoginFragment fragment;

   LoginFragmentClickListener2(LoginFragment$$ViewBinder binder, LoginFragment fragment)
  {
    this.fragment = fragment;
  }

  /**
   * Like the other listeners, this forwards to the same onClick.
   */
  public final void doClick(View view)
  {
    this.fragment.onClick(view);
  }
}
