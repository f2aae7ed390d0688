/*
 * Runnable that returns the camera screen to its idle capture state. It shows the camera toggle,
 * flash button and mode labels, restores the capture button background and swaps the camera and
 * video backgrounds. It then hides the elapsed-time label and cancels the video timer.
 */
package com.renvovio.app.android.ui.start.home;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.renvovio.app.android.R;

final class ResetCaptureUiTask implements Runnable {
    private CameraFragment fragment;

    ResetCaptureUiTask(CameraFragment cameraFragment) {
        this.fragment = cameraFragment;
    }

    @Override
    public final void run() {
        // All steps share one try block, so an exception skips the remaining steps and is only
        // logged.
        try {
            this.fragment.btnToggleCamera.setVisibility(View.VISIBLE);
            this.fragment.btnRecordVideo.setBackground(ContextCompat.getDrawable(this.fragment.getActivity(), R.drawable.camera_capture_button));
            this.fragment.mFlashImageButton.setVisibility(View.VISIBLE);
            this.fragment.mCameraModeTextView.setVisibility(View.VISIBLE);
            this.fragment.viewBackGroundCamera.setVisibility(View.GONE);
            this.fragment.viewBackGroundVideo.setVisibility(View.VISIBLE);
            this.fragment.mVideoModeTextView.setVisibility(View.VISIBLE);
            this.fragment.mVideoTime.setVisibility(View.INVISIBLE);
            this.fragment.videoTimer.cancel();
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }
}
