package com.renvovio.app.android.ui.start.home;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The phone's camera for tests, on Robolectric's camera shadows: a back and a front camera with flash, photos that
 * come out as small JPEGs with the date the camera writes, and a recorder that leaves a video file of a few seconds.
 */
@Implements(Camera.class)
public class DeviceCamera extends ShadowCamera {
    /** Seconds each recording lasts; 0 gives a recording too short to keep. */
    public static int recordedSeconds = 3;
    /** Another app holds the camera, so opening it fails. */
    public static boolean busy;

    @RealObject
    Camera camera;

    /** Permissions granted, cameras and recording profiles installed. */
    public static void install(boolean withPermissions) {
        if (withPermissions) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION);
        }
        recordedSeconds = 3;
        busy = false;
        for (int id = 0; id < 2; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = id;
            info.orientation = id == 0 ? 90 : 270;
            ShadowCamera.addCameraInfo(id, info);
            Camera c = Camera.open(id);
            Camera.Parameters p = c.getParameters();
            shadowOf(p).setSupportedFlashModes(Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_ON,
                    Camera.Parameters.FLASH_MODE_AUTO);
            p.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
            c.setParameters(p);
            c.release();
            for (int quality = 0; quality < 2; quality++) {
                ShadowCamcorderProfile.addProfile(id, quality, ShadowCamcorderProfile.createProfile(90, quality, 2, 2,
                        2000000, 30, 640, 480, 3, 96000, 44100, 1));
            }
        }
    }

    /** The preview surface of the camera screen comes up, as the display gives it to the TextureView. */
    public static void surfaceUp(android.app.Activity activity) {
        android.view.TextureView texture = (android.view.TextureView) activity.findViewById(com.renvovio.app.android.R.id.texture);
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(new android.graphics.SurfaceTexture(0), 1080, 1920);
    }

    /** The camera screen's fragment in this activity. */
    public static CameraFragment cameraFragment(android.app.Activity activity) {
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) activity)
                .getSupportFragmentManager().getFragments()) {
            if (f instanceof CameraFragment) {
                return (CameraFragment) f;
            }
        }
        return null;
    }

    /** The phone's fused location provider reports a fix to the camera screen. */
    public static void locate(android.app.Activity activity, double latitude, double longitude) {
        android.location.Location here = new android.location.Location("fused");
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        cameraFragment(activity).onLocationChanged(here);
    }

    /** A photo another camera app left in the phone's gallery (no place in it), listed in the media store. */
    public static android.net.Uri galleryPhoto(DeviceMediaStore store, String name) throws IOException {
        java.io.File dir = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_DCIM), "Camera");
        dir.mkdirs();
        java.io.File file = new java.io.File(dir, name);
        Files.write(file.toPath(), photo());
        return store.add(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, file.getPath());
    }

    /** A small JPEG carrying the date it was taken, as a camera writes it. */
    public static byte[] photo() {
        try {
            Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.BLUE);
            File file = File.createTempFile("shot", ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            exif.setAttribute(ExifInterface.TAG_DATETIME,
                    new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US).format(new Date()));
            exif.setAttribute(ExifInterface.TAG_IMAGE_WIDTH, "64");
            exif.setAttribute(ExifInterface.TAG_IMAGE_LENGTH, "48");
            exif.saveAttributes();
            byte[] bytes = Files.readAllBytes(file.toPath());
            file.delete();
            return bytes;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    protected static Camera open(int cameraId) {
        if (busy) {
            throw new RuntimeException("Fail to connect to camera service");
        }
        return ShadowCamera.open(cameraId);
    }

    @Implementation
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
            Camera.PictureCallback jpeg) {
        if (shutter != null) {
            shutter.onShutter();
        }
        if (jpeg != null) {
            jpeg.onPictureTaken(photo(), camera);
        }
    }

    /** The recorder: the output file is written when the recording ends. */
    @Implements(MediaRecorder.class)
    public static class Recorder extends ShadowMediaRecorder {
        private String path;
        private boolean recording;

        @Implementation
        protected void setOutputFile(String path) {
            this.path = path;
            super.setOutputFile(path);
        }

        @Implementation
        protected void start() {
            super.start();
            recording = true;
        }

        @Implementation
        protected void reset() {
            if (recording) {
                recording = false;
                try (FileOutputStream out = new FileOutputStream(path)) {
                    out.write(new byte[2048]);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
                ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION,
                        String.valueOf(recordedSeconds * 1000));
            }
            super.reset();
        }
    }
}
