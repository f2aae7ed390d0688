/*
 * Posted to the UI thread by CameraStopTimerTask: stops video recording through the fragment's
 * camera controller and re-enables the record button whether or not that call threw.
 */
package com.renvovio.app.android.ui.start.home;

final class CameraStopRunnable
  implements Runnable
{
  private CameraStopTimerTask task;
  
  CameraStopRunnable(CameraStopTimerTask task)
  {
    this.task = task;
  }
  
  @Override
  public final void run()
  {
    try
    {
      this.task.fragment.cameraController.stopVideoRecording();
      this.task.fragment.btnRecordVideo.setEnabled(true);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      this.task.fragment.btnRecordVideo.setEnabled(true);
    }
  }
}
