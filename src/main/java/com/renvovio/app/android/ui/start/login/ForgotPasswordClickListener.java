/*
 * Debounced click listener that forwards a click on a bound view to the forgot-password fragment's
 * own onClick, which decides what that view does.
 */
package com.renvovio.app.android.ui.start.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ForgotPasswordClickListener  extends DebouncingOnClickListener {
  private ForgotPasswordFragment fragment;

   ForgotPasswordClickListener(ForgotPasswordFragment$$ViewBinder binder, ForgotPasswordFragment fragment)
  {
    this.fragment = fragment;
  }

  public final void doClick(View view)
  {
    this.fragment.onClick(view);
  }
}
