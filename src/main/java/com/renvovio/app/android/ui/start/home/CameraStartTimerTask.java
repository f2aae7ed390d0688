/*
 * Timer task that moves work from the Timer's background thread onto the UI thread, where
 * CameraStartRunnable starts recording.
 */
package com.renvovio.app.android.ui.start.home;

import java.util.TimerTask;

final class CameraStartTimerTask
  extends TimerTask
{
  final CameraFragment fragment;
  
  CameraStartTimerTask(CameraFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final void run()
  {
    this.fragment.getActivity().runOnUiThread(new CameraStartRunnable(this));
  }
}
