/*
 * Enforces the 90-second limit on a video recording: every second it shows the time left as
 * hours:minutes:seconds, and at the end it stops the recording if it is still running.
 */
package com.renvovio.app.android.ui.start.job;

import android.os.CountDownTimer;

import java.util.concurrent.TimeUnit;

public final class VideoRecordTimer extends CountDownTimer {
  private JobCameraFragment fragment;

  public VideoRecordTimer(JobCameraFragment fragment, long millisInFuture, long countDownInterval) {
    super(90000L, 1000L);
    this.fragment = fragment;
  }

  @Override
  public final void onTick(long millisUntilFinished) {
      // Example: with 61000 ms left, 0 hours, 1 minute and 61 - 60 = 1 second give 00:01:01.
      String time = String.format("%02d:%02d:%02d",
              TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
              TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
              TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
              );
      System.out.println("Time: " + time);
      fragment.mVideoTime.setText(time);
  }

  @Override
  public final void onFinish() {
      if(this.fragment.cameraController.isRecording()) {
          this.fragment.cameraController.stopVideoRecording();
      }
  }
}
