package com.renvovio.app.android.ui.start.intro;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a debounced login click to the activity's shared onClick.
 */
final class IntroLoginClickListener
  extends DebouncingOnClickListener
{
  private IntroductionActivity activity;
  
  IntroLoginClickListener(IntroductionActivity$$ViewBinder paramIntroductionActivity$$ViewBinder, IntroductionActivity paramIntroductionActivity)
  {
    this.activity = paramIntroductionActivity;
  }
  
  @Override
  public final void doClick(View paramView)
  {
    this.activity.onClick(paramView);
  }
}
