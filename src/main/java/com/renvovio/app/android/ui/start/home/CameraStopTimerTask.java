/*
 * Timer task that moves work from the Timer's background thread onto the UI thread, where
 * CameraStopRunnable stops recording.
 */
package com.renvovio.app.android.ui.start.home;

import java.util.TimerTask;

final class CameraStopTimerTask
  extends TimerTask
{
  final CameraFragment fragment;
  
  CameraStopTimerTask(CameraFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final void run()
  {
    this.fragment.getActivity().runOnUiThread(new CameraStopRunnable(this));
  }
}
