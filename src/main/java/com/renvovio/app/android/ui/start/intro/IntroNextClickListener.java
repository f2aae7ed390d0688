package com.renvovio.app.android.ui.start.intro;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a debounced next click to the activity's shared onClick.
 */
final class IntroNextClickListener
  extends DebouncingOnClickListener
{
  private IntroductionActivity activity;
  
  IntroNextClickListener(IntroductionActivity$$ViewBinder paramIntroductionActivity$$ViewBinder, IntroductionActivity paramIntroductionActivity)
  {
    this.activity = paramIntroductionActivity;
  }
  
  @Override
  public final void doClick(View paramView)
  {
    this.activity.onClick(paramView);
  }
}
