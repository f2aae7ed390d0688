/*
 * Forwards debounced clicks from a bound LoginFragment view to the fragment's single onClick
 * handler, which chooses the action from the view.
 */
package com.renvovio.app.android.ui.start.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class LoginFragmentGoogleClickListener  extends DebouncingOnClickListener {
  private LoginFragment fragment;

   LoginFragmentGoogleClickListener(LoginFragment$$ViewBinder binder, LoginFragment fragment)
  {
    this.fragment = fragment;
  }

  public final void doClick(View view)
  {
   this.fragment.onClick(view);
  }
}
