/*
 * Posted to the UI thread by CameraStartTimerTask: starts video recording through the fragment's
 * camera controller and re-enables the record button whether or not that call threw.
 */
package com.renvovio.app.android.ui.start.home;

final class CameraStartRunnable
  implements Runnable
{
  private CameraStartTimerTask task;
  
  CameraStartRunnable(CameraStartTimerTask task)
  {
    this.task = task;
  }
  
  @Override
  public final void run()
  {
    try
    {
      this.task.fragment.cameraController.startVideoRecording();
      this.task.fragment.btnRecordVideo.setEnabled(true);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      this.task.fragment.btnRecordVideo.setEnabled(true);
    }
  }
}
