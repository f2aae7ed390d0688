/*
 * Contract between CameraHelper and its screen. The helper reports saved files, recording, flash
 * and focus state, and the preview matrix through it. It also reads the host activity, output
 * directory and preview SurfaceTexture from it.
 */
package com.renvovio.app.android.ui.start.home;

import android.app.Activity;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;

import java.io.File;

public interface CameraView {

    void onPictureSaved(File file);

    void onVideoSaved(File file);

    void onRecordingStarted();

    void onRecordingStopped();

    void onFlashModeChanged(FlashMode flashMode);

    void setAutoFocusEnabled(boolean enabled);

    void setFlashSupported(boolean supported);

    void setTextureMatrix(Matrix matrix);

    Activity getHostActivity();

    File getOutputDirectory();

    SurfaceTexture getSurfaceTexture();
}
