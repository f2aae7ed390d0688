package com.renvovio.app.android.ui.start.home;

final class CameraStartRunnable
  implements Runnable
{
  private CameraStartTimerTask task;
  
  CameraStartRunnable(CameraStartTimerTask paramCameraStartTimerTask)
  {
    this.task = paramCameraStartTimerTask;
  }
  
  @Override
  public final void run()
  {
    // The record button is enabled again whether start succeeds or throws, so a failure never
    // leaves it disabled.
    try
    {
      this.task.fragment.cameraController.startVideoRecording();
      this.task.fragment.btnRecordVideo.setEnabled(true);
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      this.task.fragment.btnRecordVideo.setEnabled(true);
    }
  }
}
