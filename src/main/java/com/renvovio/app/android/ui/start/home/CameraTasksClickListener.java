/*
 * Forwards clicks on its bound view to CameraFragment.onClick, after ButterKnife's debouncing base
 * class has dropped rapid repeat clicks.
 */
package com.renvovio.app.android.ui.start.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CameraTasksClickListener
  extends DebouncingOnClickListener
{
  private CameraFragment fragment;
  
  CameraTasksClickListener(CameraFragment$$ViewBinder binder, CameraFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final void doClick(View view)
  {
    this.fragment.onClick(view);
  }
}
