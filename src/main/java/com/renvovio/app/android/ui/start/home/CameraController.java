package com.renvovio.app.android.ui.start.home;

import android.view.MotionEvent;
import android.widget.ImageButton;

/**
 * Camera operations used by the capture screens; CameraHelper implements them on the legacy
 * Camera API and reports back through CameraView.
 */
public interface CameraController {

    void takePicture();

    void startVideoRecording();

    void stopVideoRecording();

    void enableAutoFocus();

    void disableAutoFocus();

    boolean isRecording();

    void toggleFlashMode(ImageButton iBtn);

    /**
     * CameraTouchListener calls this only for move events with two or more pointers; the whole
     * event is passed on.
     */
    void handlePinchZoom(MotionEvent event);

    void openCamera(int width, int height);

    void detachView();

    void updateSurfaceSize(int width, int height);

    void startBackgroundThread();

    void stopBackgroundThread();

    void resumePreview();

    void switchCamera();
}
