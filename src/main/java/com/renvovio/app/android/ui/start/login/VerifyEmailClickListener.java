/*
 * Debounced click listener that forwards clicks on bound views to the verify-email fragment's
 * onClick, which handles each view.
 */
package com.renvovio.app.android.ui.start.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class VerifyEmailClickListener  extends DebouncingOnClickListener {
  private VerifyEmailFragment fragment;

   VerifyEmailClickListener(VerifyEmailFragment$$ViewBinder binder, VerifyEmailFragment fragment)
  {
    this.fragment = fragment;
  }

  public final void doClick(View view)
  {
    this.fragment.onClick(view);
  }
}
