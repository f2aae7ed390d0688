/*
 * Countdown for video capture. Each second it shows the remaining time as HH:MM:SS in the
 * fragment's time label. When time runs out, it stops the recording if one is still active.
 */
package com.renvovio.app.android.ui.start.home;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import java.util.concurrent.TimeUnit;

final class VideoCountDownTimer extends CountDownTimer {
    private CameraFragment fragment;

    /**
     * lMax, lDiff and flag are ignored: every timer built here runs for 90 seconds with one-second
     * ticks.
     */
    VideoCountDownTimer(CameraFragment c_fragment, long lMax, long lDiff, byte flag) {
        this(c_fragment, 90 * 1000L, 1000L);
    }

    private VideoCountDownTimer(final CameraFragment cam_fragment, long lMax, long lDiff) {
        super(lMax, lDiff);
        this.fragment = cam_fragment;
    }

    @SuppressLint({"DefaultLocale"})
    @Override
    public final void onTick(long milliss) {
        try {
            // Example: 75,500 ms left gives 0 hours, 1 minute and 75 - 60 = 15 seconds, shown as
            // 00:01:15.
            this.fragment.mVideoTime.setText(String.format("%02d:%02d:%02d", new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toHours(milliss)), Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(milliss) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milliss))), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(milliss) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliss)))}));
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    @Override
    public final void onFinish() {
        if (this.fragment.cameraController.isRecording()) {
            this.fragment.cameraController.stopVideoRecording();
        }
    }
}
