/*
 * Applies a precomputed matrix to the fragment's preview TextureView, wrapped as a Runnable so it
 * can be posted to the thread that owns the view.
 */
package com.renvovio.app.android.ui.start.job;

import android.graphics.Matrix;

final class TextureTransformRunnable implements Runnable {
    private JobCameraFragment fragment;
    private Matrix matrix;

    TextureTransformRunnable(JobCameraFragment jobCameraFragment, Matrix matrix1) {
        fragment = jobCameraFragment;
        matrix = matrix1;
    }

    @Override
    public final void run() {
        fragment.mTextureView.setTransform(matrix);
    }
}
