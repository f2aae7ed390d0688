/*
 * Runnable that, when run, sets the given Matrix as the transform of the fragment's TextureView,
 * so the change can be posted to a chosen thread.
 */
package com.renvovio.app.android.ui.start.home;

import android.graphics.Matrix;

final class ApplyTransformTask implements Runnable {
    private CameraFragment fragment;
    private Matrix transform;

    ApplyTransformTask(CameraFragment fragment, Matrix transform) {
        this.fragment = fragment;
        this.transform = transform;
    }

    @Override
    public final void run() {
        this.fragment.mTextureView.setTransform(transform);
    }
}
