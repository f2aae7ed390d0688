/*
 * Restores the camera screen to its idle state once recording ends: the toggle, flash and both
 * mode labels show again, the record button gets its capture drawable back, the elapsed-time label
 * hides and the fragment's countdown timer is cancelled.
 */
package com.renvovio.app.android.ui.start.job;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.renvovio.app.android.R;

final class CameraResetRunnable implements Runnable {
  private JobCameraFragment fragment;

  CameraResetRunnable(JobCameraFragment fragment) {
    
    this.fragment = fragment;
  }

  @Override
  public final void run() {
      this.fragment.btnToggleCameta.setVisibility(View.VISIBLE);
      this.fragment.btnRecordVideo.setBackground(ContextCompat.getDrawable(this.fragment.getActivity(), R.drawable.camera_capture_button));
      this.fragment.mFlashImageButton.setVisibility(View.VISIBLE);
      this.fragment.mCameraModeTextView.setVisibility(View.VISIBLE);
      this.fragment.mVideoModeTextView.setVisibility(View.VISIBLE);
      this.fragment.mVideoTime.setVisibility(View.INVISIBLE);
      this.fragment.countDownTimer.cancel();
  }
}
