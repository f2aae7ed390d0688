/*
 * Attached by IntroductionActivity$$ViewBinder to the next arrow; forwards debounced clicks to
 * IntroductionActivity.onClick, which pages forward or opens CameraActivity.
 */
package com.renvovio.app.android.ui.start.intro;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class IntroNextClickListener
  extends DebouncingOnClickListener
{
  private IntroductionActivity activity;
  
  IntroNextClickListener(IntroductionActivity$$ViewBinder binder, IntroductionActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void doClick(View view)
  {
    this.activity.onClick(view);
  }
}
