/*
 * Handles pinch zoom for a ZoomableImageView by writing straight into that view's fields. When a
 * pinch begins it sets touchMode to 2. On each scale step it multiplies currentScale, clamps it to
 * [minScale, maxScale], recomputes the pan limits minTransX and minTransY, and post-multiplies the
 * view's matrix. It does not apply the matrix to the view; ZoomTouchListener passes each event to
 * the view's scaleDetector and then calls setImageMatrix.
 */
package com.renvovio.app.android.utils;

import android.graphics.Matrix;
import android.view.ScaleGestureDetector;

/**
 * Scale gesture listener for {@link ZoomableImageView}
 */
final class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    /**
     * Shared with ZoomTouchListener through the same view. Both read and write its matrix,
     * matrixValues, touchMode and scale fields.
     */
    private ZoomableImageView zoomView;

    private ZoomScaleListener(ZoomableImageView zoomView){
        this.zoomView = zoomView;
    }

    ZoomScaleListener(ZoomableImageView zoomView, byte unused) {
        this(zoomView);
    }

    /**
     * Triggered when scale event starts
     * @param detector Scale gesture value
     * @return True to continue event, False to stop
     */
    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        // zoom mode
        zoomView.touchMode = 2;
        // Returning true lets ScaleGestureDetector go on and deliver onScale calls for this
        // gesture.
        return true;
    }

    /**
     * Triggered for every scale recognition while event is ongoing
     * @param detector Scale gesture value
     * @return True to continue event, False to stop
     */
    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        // The detector's factor is relative to the previous scale event, so multiplying it in
        // keeps currentScale cumulative.
        float mScaleFactor = detector.getScaleFactor();
        float prevScale = zoomView.currentScale;
        zoomView.currentScale *= mScaleFactor;

        // After clamping, the factor is recomputed so the matrix stops exactly at the bound. For
        // example, with prevScale 2.8, a max of 3 and a factor of 1.2, the 3.36 is clamped to 3
        // and the factor becomes about 1.07.
        if (zoomView.currentScale > zoomView.maxScale) {
            zoomView.currentScale = zoomView.maxScale;
            mScaleFactor = zoomView.maxScale / prevScale;
        } else if (zoomView.currentScale < zoomView.minScale) {
            zoomView.currentScale = zoomView.minScale;
            mScaleFactor = zoomView.minScale / prevScale;
        }

        // These limits are how far the content may shift past the view on each axis, reduced by
        // the scaled offset. The translation is then kept within [-minTransX, 0]. For example, a
        // view width of 1000, a scale of 2 and an offsetX of 0 give a limit of 1000.
        zoomView.minTransX = (zoomView.viewWidth * zoomView.currentScale) - zoomView.viewWidth - 2 * zoomView.offsetX * zoomView.currentScale;
        zoomView.minTransY = (zoomView.viewHeight * zoomView.currentScale) - zoomView.viewHeight - 2 * zoomView.offsetY * zoomView.currentScale;

        // While the scaled content is no larger than the view on at least one axis, the scale
        // pivots on the view centre instead of the fingers.
        if (zoomView.contentWidth * zoomView.currentScale <= zoomView.viewWidth || zoomView.contentHeight * zoomView.currentScale <= zoomView.viewHeight) {
            zoomView.matrix.postScale(mScaleFactor, mScaleFactor, zoomView.viewWidth / 2f, zoomView.viewHeight / 2f);

            // Shrinking can pull an edge inside the view. When the content is narrower than the
            // view, only the vertical translation is corrected; otherwise only the horizontal one
            // is.
            if (mScaleFactor < 1) {
                zoomView.matrix.getValues(zoomView.matrixValues);
                float x = zoomView.matrixValues[Matrix.MTRANS_X];
                float y = zoomView.matrixValues[Matrix.MTRANS_Y];
                if (mScaleFactor < 1) {
                    if (Math.round(zoomView.contentWidth * zoomView.currentScale) < zoomView.viewWidth) {
                        if (y < -zoomView.minTransY)
                            zoomView.matrix.postTranslate(0, -(y + zoomView.minTransY));
                        else if (y > 0)
                            zoomView.matrix.postTranslate(0, -y);
                    } else {
                        if (x < -zoomView.minTransX)
                            zoomView.matrix.postTranslate(-(x + zoomView.minTransX), 0);
                        else if (x > 0)
                            zoomView.matrix.postTranslate(-x, 0);
                    }
                }
            }
        } else {
            // Once the content exceeds the view on both axes, the zoom pivots on the gesture's
            // focus point.
            zoomView.matrix.postScale(mScaleFactor, mScaleFactor, detector.getFocusX(), detector.getFocusY());
            zoomView.matrix.getValues(zoomView.matrixValues);
            float x = zoomView.matrixValues[Matrix.MTRANS_X];
            float y = zoomView.matrixValues[Matrix.MTRANS_Y];

            // When shrinking, both axes are pulled back into [-minTrans, 0]. For example, an x of
            // 20 gets postTranslate(-20, 0), which brings it back to 0.
            if (mScaleFactor < 1) {
                if (x < -zoomView.minTransX)
                    zoomView.matrix.postTranslate(-(x + zoomView.minTransX), 0);
                else if (x > 0)
                    zoomView.matrix.postTranslate(-x, 0);
                if (y < -zoomView.minTransY)
                    zoomView.matrix.postTranslate(0, -(y + zoomView.minTransY));
                else if (y > 0)
                    zoomView.matrix.postTranslate(0, -y);
            }
        }
        // Returning true tells the detector the factor was consumed, so the next factor is
        // measured from this event.
        return true;
    }
}
