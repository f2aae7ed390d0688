/*
 * Attached by IntroductionActivity$$ViewBinder to the login button; forwards debounced clicks to
 * IntroductionActivity.onClick, whose login branch opens LoginActivity.
 */
package com.renvovio.app.android.ui.start.intro;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class IntroLoginClickListener
  extends DebouncingOnClickListener
{
  private IntroductionActivity activity;
  
  IntroLoginClickListener(IntroductionActivity$$ViewBinder binder, IntroductionActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void doClick(View view)
  {
    this.activity.onClick(view);
  }
}
