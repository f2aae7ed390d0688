/*
 * Drives an android.hardware.Camera for a CameraView. It opens the front or back camera, picks a
 * preview size bounded by the display, and sets orientation, view scale, focus, picture size and
 * flash. It then streams the preview into the view's SurfaceTexture. Still pictures arrive in
 * onPictureTaken and are written by a PictureSaveTask on a background HandlerThread, which reports
 * back through a CameraResultHandler. For video, StartRecordingTask prepares a MediaRecorder that
 * takes over the unlocked camera, and releaseMediaRecorder locks it again. startBackgroundThread
 * must run before a picture is taken, and openCamera must succeed before recording, because both
 * paths read state those calls set.
 */
package com.renvovio.app.android.ui.start.home;

import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Matrix;
import android.graphics.Point;
import android.hardware.Camera;
import android.hardware.Camera.AutoFocusCallback;
import android.hardware.Camera.PictureCallback;
import android.hardware.Camera.Size;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.widget.ImageButton;

import com.renvovio.app.android.R;
import com.renvovio.app.android.utils.AppUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class CameraHelper implements AutoFocusCallback, PictureCallback,
        CameraController {

    static final String TAG = CameraHelper.class.getSimpleName();

    /**
     * Package-private so StartRecordingTask can report the recording outcome to it; null after
     * detachView.
     */
    CameraView view;

    private Camera camera;
    /**
     * Set by chooseOptimalSize and used both as the preview size and as the recorded frame size.
     */
    private Size optimalPreviewSize;
    private List<Size> supportedPreviewSizes;

    /**
     * Last surface size passed to openCamera or updateSurfaceSize, reused by switchCamera, the
     * open retry and the scale maths in configureCamera.
     */
    private int viewWidth;
    private int viewHeight;
    private FlashMode flashMode;
    /**
     * Created together with resultHandler by startBackgroundThread and torn down by
     * stopBackgroundThread; pictures are saved on this thread.
     */
    private HandlerThread backgroundThread;
    private Handler backgroundHandler;
    private CameraResultHandler resultHandler;
    /**
     * Non-null only between a successful prepareMediaRecorder and releaseMediaRecorder;
     * StartRecordingTask starts it and sets isRecording.
     */
    MediaRecorder mediaRecorder;
    boolean isRecording;

    /**
     * Finger distance from the previous pinch event, compared with the next one to choose the zoom
     * direction.
     */
    private float lastPinchDistance = 0f;
    private volatile boolean previewing = false;
    private volatile boolean useBackCamera = true;
    private volatile boolean autoFocusEnabled = true;
    /**
     * Display rotation in degrees (0, 90, 180 or 270), as last stored by
     * calculateDisplayOrientation.
     */
    private int displayRotation = 0;
    /**
     * True for display rotations 0 and 180; chooses which scale branch configureCamera takes.
     */
    private boolean portraitRotation = true;
    /**
     * Consecutive open failures; openCamera stops retrying when this reaches three.
     */
    private int openRetryCount = 0;

    private File videoFile;

    private CameraHelper() {
        // prevent default constructor access
    }

    public CameraHelper(CameraView view) {
        this.view = view;
        this.flashMode = FlashMode.AUTOMATIC;
    }

    @Override
    public final void takePicture() {
        if (camera != null) {
            camera.takePicture(null, null, this);
        }
    }

    @Override
    public final void startVideoRecording() {
        Log.d(TAG, "[startVideoRecording]");
        if (camera != null) {
            if (isRecording) {
                releaseMediaRecorder();
                view.onVideoSaved(videoFile);
            } else {
                final StartRecordingTask task = new StartRecordingTask(this);
                task.execute();
            }
        }
    }

    /**
     * Configures the camera for recording and builds a prepared MediaRecorder, returning true only
     * if prepare succeeded. A failure before the recorder exists returns false at once. A failure
     * while building it releases the recorder, which relocks the camera. Needs an open camera and
     * an optimalPreviewSize from openCamera. Recomputing the orientation here also refreshes
     * displayRotation and portraitRotation.
     */
    @TargetApi(11)
    final boolean prepareMediaRecorder() {
        boolean readyToUseRecorder = false;
        if (camera != null) {
            Camera.Parameters parameters = null;
            try {
                parameters = camera.getParameters();
            } catch (Exception exp) {
                exp.printStackTrace();
                return false;
            }

            CamcorderProfile profile;

            // Both branches ask for the high-quality profile for the current facing; preview
            // widths of 800 or less also set the cam_mode parameter to 1.
            if (optimalPreviewSize.width <= 800) {
                profile = CamcorderProfile.get(useBackCamera ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT, CamcorderProfile.QUALITY_HIGH);
                parameters.set("cam_mode", 1);
            } else {
                profile = CamcorderProfile.get(useBackCamera ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT, CamcorderProfile.QUALITY_HIGH);
            }

            // The profile's frame size is replaced by the preview size so recorded frames match
            // the preview; for example, a 1280x720 preview records 1280x720 frames.
            profile.videoFrameWidth = optimalPreviewSize.width;
            profile.videoFrameHeight = optimalPreviewSize.height;
            parameters.setPreviewSize(profile.videoFrameWidth, profile.videoFrameHeight);

            try {
                camera.setParameters(parameters);
            } catch (Exception e) {
               e.printStackTrace();
               return false;
            }

            try {
                camera.setPreviewTexture(this.view.getSurfaceTexture());
            } catch (IOException e) {
                Log.e(CameraHelper.TAG, "Surface texture is unavailable or unsuitable" + e.getMessage());
                return false;
            }

            try {
                mediaRecorder = new MediaRecorder();
                // The preview must stop and the camera must be unlocked before
                // MediaRecorder.setCamera can use it; releaseMediaRecorder calls lock() to take it
                // back.
                camera.stopPreview();
                camera.unlock();

                mediaRecorder.setCamera(camera);
                // MediaRecorder needs its audio and video sources set before setProfile, and
                // prepare must come after the output file and orientation hint.
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
                mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
                mediaRecorder.setProfile(profile);

                // Named by the current time in milliseconds with an .mp4 suffix;
                // stopVideoRecording and the toggle report this same File.
                videoFile = new File(view.getOutputDirectory(),
                        System.currentTimeMillis() + ".mp4");
                mediaRecorder.setOutputFile(videoFile.getAbsolutePath());

                Camera.CameraInfo info = new Camera.CameraInfo();
                // Orientation hint for playback. Example: back camera with sensor orientation 90
                // and display rotation 0 gives (90 - 0 + 360) % 360 = 90.
                int rotation = calculateDisplayOrientation(info);
                mediaRecorder.setOrientationHint(rotation);

                mediaRecorder.prepare();
                readyToUseRecorder = true;
            } catch (IllegalStateException e) {
                e.printStackTrace();
                Log.e(CameraHelper.TAG, "IllegalStateException preparing MediaRecorder: " + e.getMessage());
                releaseMediaRecorder();
            } catch (IOException e) {
                Log.e(CameraHelper.TAG, "IOException preparing MediaRecorder: " + e
                        .getMessage());
                releaseMediaRecorder();
            } catch (Exception e) {
                Log.e(CameraHelper.TAG, "IOException preparing MediaRecorder: " + e.getMessage());
                releaseMediaRecorder();
            }
        }
        return readyToUseRecorder;
    }

    /**
     * Does nothing when no recorder exists. Otherwise it frees the recorder, locks the camera back
     * and tells the view recording stopped. If any step throws, isRecording is still cleared but
     * the view is not told.
     */
    final void releaseMediaRecorder() {
        try {
            if (mediaRecorder != null) {
                mediaRecorder.reset();
                mediaRecorder.release();
                mediaRecorder = null;
                camera.lock();
                isRecording = false;
                view.onRecordingStopped();
            }
        } catch (Exception e) {
            e.printStackTrace();
            isRecording = false;
        }
    }

    @Override
    public final void stopVideoRecording() {
        // Reports videoFile after releasing the recorder, even when no recorder was active; that
        // is the last file named by prepareMediaRecorder.
        Log.d(TAG, "[stopVideoRecording]");
        try {
            releaseMediaRecorder();
            view.onVideoSaved(videoFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void enableAutoFocus() {
        if (!autoFocusEnabled) {
            autoFocusEnabled = true;
            view.setAutoFocusEnabled(autoFocusEnabled);
        }
    }

    @Override
    public final void disableAutoFocus() {
        if (autoFocusEnabled) {
            autoFocusEnabled = false;
            view.setAutoFocusEnabled(autoFocusEnabled);
        }
    }

    @Override
    public final boolean isRecording() {
        return isRecording;
    }

    @Override
    public final void toggleFlashMode(ImageButton iBtn) {
        if (this.flashMode == FlashMode.NONE) {
            this.flashMode = FlashMode.ALWAYS;
            iBtn.setImageResource(R.drawable.ic_flash_on_white_24dp);
        } else if (this.flashMode == FlashMode.ALWAYS) {
            this.flashMode = FlashMode.AUTOMATIC;
            iBtn.setImageResource(R.drawable.ic_flash_auto_white_24dp);
        } else {
            this.flashMode = FlashMode.NONE;
            iBtn.setImageResource(R.drawable.ic_flash_off_white_24dp);
        }

        Log.d(TAG, "changeFlashMode: flashMode=" + flashMode.name());
        applyFlashMode(this.flashMode);
    }

    @Override
    public final void handlePinchZoom(MotionEvent event) {
        if (camera != null) {
            try {
                int maxZoom = camera.getParameters().getMaxZoom();
                int currentZoom = camera.getParameters().getZoom();
                float x = event.getX(0) - event.getX(1);
                float y = event.getY(0) - event.getY(1);
                float newDist = (float) Math.sqrt(x * x + y * y);
                if (newDist > lastPinchDistance) {
                    // zoom in
                    if (currentZoom < maxZoom)
                        currentZoom++;
                } else if (newDist < lastPinchDistance) {
                    // zoom out
                    if (currentZoom > 0)
                        currentZoom--;
                }
                lastPinchDistance = newDist;
                Camera.Parameters parameters = camera.getParameters();
                parameters.setZoom(currentZoom);
                camera.setParameters(parameters);
            } catch (Exception exp) {
                exp.printStackTrace();
            }
        }
    }

    @Override
    public final void openCamera(int width, int height) {
        viewWidth = width;
        viewHeight = height;
        try {
            if (useBackCamera) {
                camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
            } else {
                camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
            }
            // The retry counter resets on success, so only three failures in a row give up.
            openRetryCount = 0;
        } catch (RuntimeException exp) {
            exp.printStackTrace();
            // The failed handle is released before the retry. startBackgroundThread does nothing
            // if resultHandler already exists.
            releaseCamera();
            openRetryCount++;
            // On the third failure in a row the camera is left closed and the count starts again;
            // until then the open is retried recursively.
            if (openRetryCount == 3) {
                openRetryCount = 0;
                return;
            }
            startBackgroundThread();
            openCamera(viewWidth, viewHeight);
        }

        if (camera != null) {
            // Supported sizes must be read before chooseOptimalSize, which picks from this list.
            this.supportedPreviewSizes = camera.getParameters().getSupportedPreviewSizes();
            chooseOptimalSize();
            for(Size s : supportedPreviewSizes){
                Log.d(TAG, s.width + "x" + s.height);
            }
            Log.d(TAG, "Optimized " + optimalPreviewSize.width + "x" + optimalPreviewSize.height);
        }

        // If every open attempt failed, camera is still null here and the setPreviewTexture call
        // throws into the catch, leaving the camera closed.
        try {
            configureCamera();
            camera.setPreviewTexture(this.view.getSurfaceTexture());
            camera.startPreview();
            previewing = true;
        } catch (Exception e) {
            releaseCamera();
            Log.d(TAG, "Error while opening camera");
        }
    }

    private void closeCamera() {
        Log.d(TAG, "[closeCamera]");
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public final void detachView() {
        view = null;
    }

    @Override
    public final void updateSurfaceSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
        if (camera != null) {
            chooseOptimalSize();
            configureCamera();
        }
    }

    /**
     * Picks the preview size bounded by the display size, expressed in the sensor's orientation
     * and capped at 1920x1080. The sensor orientation is compared with the display rotation to
     * decide whether width and height swap. Example: upright phone (ROTATION_0), sensor
     * orientation 90 and display 1080x2340 give bounds 2340x1080, capped to 1920x1080, before
     * AppUtils.getOptimalPreviewSize matches them against supportedPreviewSizes.
     */
    private void chooseOptimalSize() {
        int rotation = AppUtils.getRotation(view.getHostActivity());

        boolean swappedDimensions = false;
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(useBackCamera ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT, info);
        switch (rotation) {
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                if (info.orientation == 90 || info.orientation == 270) {
                    swappedDimensions = true;
                }
                break;
            case Surface.ROTATION_90:
            case Surface.ROTATION_270:
                if (info.orientation == 0 || info.orientation == 180) {
                    swappedDimensions = true;
                }
                break;
            // Unknown rotations leave the dimensions unswapped.
            default:
                Log.e(CameraHelper.TAG, "Display rotation is invalid: " + rotation);
        }

        Point displaySize = new Point();
        view.getHostActivity().getWindowManager().getDefaultDisplay().getSize(displaySize);

        int maxPreviewWidth = displaySize.x;
        int maxPreviewHeight = displaySize.y;
        if (swappedDimensions) {
            maxPreviewWidth = displaySize.y;
            maxPreviewHeight = displaySize.x;
        }
        if (maxPreviewWidth > 1920)
            maxPreviewWidth = 1920;
        if (maxPreviewHeight > 1080)
            maxPreviewHeight = 1080;
        optimalPreviewSize = AppUtils.getOptimalPreviewSize(supportedPreviewSizes,
                maxPreviewWidth, maxPreviewHeight);
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Applies preview size, display orientation, JPEG rotation, view scale, focus mode, picture
     * size and flash to the open camera; with no camera it does nothing.
     * calculateDisplayOrientation must run before the rotation and scale steps, because it
     * refreshes displayRotation and portraitRotation, which those steps read.
     */
    private void configureCamera() {
        int displayOrientation = 0;
        float scaleX = 1;
        float scaleY = 1;

        if (this.camera != null) {
            Camera.Parameters param = this.camera.getParameters();
            if (this.view.getHostActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            }

            Log.d(TAG, "onMesure set camera preview size width=" + optimalPreviewSize.width + " Height=" + optimalPreviewSize.height);
            param.setPreviewSize(this.optimalPreviewSize.width, this.optimalPreviewSize.height);
            Camera.CameraInfo info = new Camera.CameraInfo();
            try {
                // If this throws, displayOrientation stays 0.
                displayOrientation = calculateDisplayOrientation(info);
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.camera.setDisplayOrientation(displayOrientation);
            // Rotation of saved JPEGs: sensor orientation plus display rotation for the front
            // camera, minus it for the back camera. Example: back camera, sensor 90, display
            // rotation 90 gives (90 + 360 - 90) % 360 = 0.
            param.setRotation(!this.useBackCamera ? (info.orientation + 360 + displayRotation) % 360 : (info.orientation + 360 - displayRotation) % 360);

            // surfaceRatio is long side over short side, so it is at least 1; previewRatio is
            // preview width over height.
            float surfaceRatio;
            float previewRatio;
            if (viewWidth > viewHeight) {
                surfaceRatio = (float) viewWidth / (float) viewHeight;
            } else {
                surfaceRatio = (float) viewHeight / (float) viewWidth;
            }
            previewRatio = (float) optimalPreviewSize.width / (float) optimalPreviewSize.height;
            // Stretches one axis of the TextureView by the ratio mismatch. Example in portrait:
            // view 1080x1920 (ratio 1.778) and preview 2000x1000 (ratio 2.0) give
            // fixedPreviewWidth 2.0 * 1080 = 2160 and scaleY 2160 / 1920 = 1.125. Equal ratios
            // leave both scales at 1.
            if (portraitRotation && previewRatio > surfaceRatio) {
                int fixedPreviewWidth = (int) ((float) optimalPreviewSize.width / (float) optimalPreviewSize.height * viewWidth);
                scaleY = (float) fixedPreviewWidth / viewHeight;
            } else if (portraitRotation && previewRatio < surfaceRatio) {
                int fixedPreviewHeight = (int) (viewHeight / ((float) optimalPreviewSize.width / (float) optimalPreviewSize.height));
                scaleX = (float) fixedPreviewHeight / viewWidth;
            } else if (!portraitRotation && previewRatio < surfaceRatio) {
                int fixedPreviewHeight = (int) (viewWidth / ((float) optimalPreviewSize.width / (float) optimalPreviewSize.height));
                scaleY = (float) fixedPreviewHeight / viewHeight;
            } else if (!portraitRotation && previewRatio > surfaceRatio) {
                int fixedPreviewWidth = (int) ((float) optimalPreviewSize.width / (float) optimalPreviewSize.height * viewWidth);
                scaleX = (float) fixedPreviewWidth / viewWidth;
            }

            Matrix matrix = new Matrix();
            matrix.setScale(scaleX, scaleY);
            view.setTextureMatrix(matrix);

            // Continuous picture focus is preferred, then continuous video; if neither is listed,
            // the camera's current focus mode is kept.
            if (view.getHostActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS)) {
                List<String> modes = param.getSupportedFocusModes();
                if (modes != null) {
                    if (modes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                        param.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                    } else if (modes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO))
                        param.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                }
            }

            try {
                // Uses the first entry of the raw picture-size list; for example,
                // "4000x3000,1920x1080" sets a 4000x3000 picture size. Only a malformed number is
                // caught here.
                String support_size = param.get("picture-size-values");
                String[] ary = support_size.split(",");
                param.setPictureSize(Integer.valueOf(ary[0].split("x")[0]), Integer.valueOf(ary[0].split("x")[1]));
            } catch (NumberFormatException ne) {
                ne.printStackTrace();
            }

            try {
                // A rejected parameter set is only logged; flash is still applied afterwards with
                // its own setParameters call.
                this.camera.setParameters(param);
            } catch (Exception e) {
                e.printStackTrace();
            }
            applyFlashMode(flashMode);
            previewing = true;
        }
    }

    /**
     * Returns the clockwise degrees to rotate the preview for the current display rotation. As
     * side effects it fills info for the active facing and updates displayRotation and
     * portraitRotation.
     */
    private int calculateDisplayOrientation(Camera.CameraInfo info) {
        int degrees;
        int result;

        Camera.getCameraInfo(useBackCamera ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT, info);

        int rotation = AppUtils.getRotation(view.getHostActivity());
        // an unknown rotation keeps the previous one
        degrees = displayRotation;
        portraitRotation = true;

        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                portraitRotation = true;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                portraitRotation = false;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                portraitRotation = true;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                portraitRotation = false;
                break;
        }
        displayRotation = degrees;

        // Front camera example: sensor 270 and display rotation 0 give (270 + 0) % 360 = 270, then
        // (360 - 270) % 360 = 90.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360; // compensate the mirror
        } else { // back-facing
            // Back camera example: sensor 90 and display rotation 90 give (90 - 90 + 360) % 360 =
            // 0.
            result = (info.orientation - degrees + 360) % 360;
        }
        return result;
    }

    /**
     * Flash counts as supported only when the camera reports a current flash mode and a non-empty
     * supported list that is not just [off]. For example, [off, torch] qualifies and [off] does
     * not. The view always hears whether flash is supported, but hears the mode change only when
     * it is.
     */
    private void applyFlashMode(FlashMode flashMode) {
        if (camera != null) {
            boolean flashSupported = false;
            Camera.Parameters params = this.camera.getParameters();
            if (params != null && params.getFlashMode() != null) {
                List<String> modes = params.getSupportedFlashModes();
                if (modes != null && !modes.isEmpty()) {
                    flashSupported = modes.size() != 1 || !modes.get(0).equals(Camera.Parameters.FLASH_MODE_OFF);
                }
            }
            if (flashSupported) {
                if (flashMode == FlashMode.ALWAYS) {
                    params.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
                } else if (flashMode == FlashMode.AUTOMATIC) {
                    params.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                } else {
                    params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                }
                this.camera.setParameters(params);
                view.onFlashModeChanged(flashMode);
                view.setFlashSupported(true);
            } else {
                view.setFlashSupported(false);
            }
        }
    }

    @Override
    public final void startBackgroundThread() {
        if (resultHandler == null) {
            resultHandler = new CameraResultHandler(view);
            if (backgroundThread == null) {
                backgroundThread = new HandlerThread("CameraBackground");
                backgroundThread.start();
                backgroundHandler = new Handler(backgroundThread.getLooper());
            }
        }
    }

    @Override
    public final void stopBackgroundThread() {
        if (resultHandler != null) {
            releaseMediaRecorder();
            closeCamera();
            Log.d(TAG, "[stopBackgroundThread]");
            if (backgroundThread != null) {
                // quitSafely lets messages already due, such as a pending save, be handled first;
                // quit drops pending messages.
                if (Build.VERSION.SDK_INT > 18) {
                    backgroundThread.quitSafely();
                } else {
                    backgroundThread.quit();
                }
                try {
                    backgroundThread.join();
                    backgroundThread = null;
                    backgroundHandler = null;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            resultHandler.view = null;
            resultHandler = null;
        }
    }

    @Override
    public final void resumePreview() {
        if (camera != null) {
            try {
                camera.startPreview();
            } catch (RuntimeException exp) {
                exp.printStackTrace();
            }
        }
    }

    @Override
    public final void switchCamera() {
        closeCamera();
        useBackCamera = !useBackCamera;
        openCamera(viewWidth, viewHeight);
    }

    @Override
    public void onAutoFocus(boolean arg0, Camera camera) {
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        PictureSaveTask task = new PictureSaveTask(resultHandler, data,
                new File(view.getOutputDirectory(),
                        System.currentTimeMillis() + ".jpg"));
        backgroundHandler.post(task);
    }
}
