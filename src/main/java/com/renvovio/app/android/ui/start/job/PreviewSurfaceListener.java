/*
 * Ties the preview TextureView's surface lifecycle to the camera fragment: once the surface is
 * available the camera is opened, and size changes go to the camera controller.
 */
package com.renvovio.app.android.ui.start.job;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

final class PreviewSurfaceListener implements TextureView.SurfaceTextureListener {
    private JobCameraFragment fragment;

    PreviewSurfaceListener(JobCameraFragment jobCameraFragment) {
        fragment = jobCameraFragment;
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int j) {
        fragment.cameraController.updateSurfaceSize(i, j);
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int j) {
        // The width and height given here are not passed on; the controller receives sizes only
        // from the size-change callback.
        fragment.openCamera();
    }
}
