/*
 * Handles panning and tap detection for a ZoomableImageView and hands every event to the view's
 * scaleDetector for pinch handling. Gestures are tracked in the view's shared fields: touchMode
 * holds the mode, lastTouch is the reference point for each move's delta, and startTouch is where
 * the gesture began. Each pan step is clamped with minTransX and minTransY, so the translation
 * stays within [-minTrans, 0] on any axis where the scaled content is not smaller than the view.
 * After every event the matrix is applied to the view and a redraw is requested.
 */
package com.renvovio.app.android.utils;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener for {@link ZoomableImageView}
 */
final class ZoomTouchListener implements View.OnTouchListener{

    private ZoomableImageView zoomView;

    ZoomTouchListener(ZoomableImageView zoomView){
        this.zoomView = zoomView;
    }

    // Touch modes: 0 = none, 1 = move, 2 = zoom
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // The scale detector sees the event first, so any scale step is already in the matrix when
        // x and y are read below.
        zoomView.scaleDetector.onTouchEvent(event);
        zoomView.matrix.getValues(zoomView.matrixValues);
        float x = zoomView.matrixValues[Matrix.MTRANS_X];
        float y = zoomView.matrixValues[Matrix.MTRANS_Y];
        PointF curr = new PointF(event.getX(), event.getY());

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down point is the reference for both the first move delta and the tap check
                // on release.
                zoomView.lastTouch.set(event.getX(), event.getY());
                zoomView.startTouch.set(zoomView.lastTouch);
                zoomView.touchMode = 1;
                break;

            case MotionEvent.ACTION_MOVE:
                // working for moving image on zoomed mode
                if (zoomView.touchMode == 2 ||
                        (zoomView.touchMode == 1 && zoomView.currentScale > zoomView.minScale)) {
                    // Panning runs in zoom mode, or in move mode only after zooming past minScale.
                    // Deltas are measured from the last applied point.
                    float deltaX = curr.x - zoomView.lastTouch.x;
                    float deltaY = curr.y - zoomView.lastTouch.y;
                    float scaleWidth = Math.round(zoomView.contentWidth * zoomView.currentScale);
                    float scaleHeight = Math.round(zoomView.contentHeight * zoomView.currentScale);
                    // When the scaled width is smaller than the view, horizontal panning is
                    // blocked and only the vertical axis is clamped. For example, with y at -50
                    // and a deltaY of 80, the result would be 30, which is above 0, so deltaY
                    // becomes 50 and lands the translation at 0.
                    if (scaleWidth < zoomView.viewWidth) {
                        deltaX = 0;
                        if (y + deltaY > 0)
                            deltaY = -y;
                        else if (y + deltaY < -zoomView.minTransY)
                            deltaY = -(y + zoomView.minTransY);
                    } else if (scaleHeight < zoomView.viewHeight) {
                        deltaY = 0;
                        if (x + deltaX > 0)
                            deltaX = -x;
                        else if (x + deltaX < -zoomView.minTransX)
                            deltaX = -(x + zoomView.minTransX);
                    } else {
                        if (x + deltaX > 0)
                            deltaX = -x;
                        else if (x + deltaX < -zoomView.minTransX)
                            deltaX = -(x + zoomView.minTransX);

                        if (y + deltaY > 0)
                            deltaY = -y;
                        else if (y + deltaY < -zoomView.minTransY)
                            deltaY = -(y + zoomView.minTransY);
                    }
                    zoomView.matrix.postTranslate(deltaX, deltaY);
                    // lastTouch advances only when a translation was applied.
                    zoomView.lastTouch.set(curr.x, curr.y);
                }
                break;

            case MotionEvent.ACTION_UP:
                zoomView.touchMode = 0;
                // Ending within 3 pixels of startTouch on both axes counts as a tap and fires the
                // view's click handling.
                int xDiff = (int) Math.abs(curr.x - zoomView.startTouch.x);
                int yDiff = (int) Math.abs(curr.y - zoomView.startTouch.y);
                if (xDiff < 3 && yDiff < 3) {
                    zoomView.performClick();
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // Lifting one finger of a pinch sets mode 0, so later moves do not pan until a new
                // down event.
                zoomView.touchMode = 0;
                break;

            // Second finger down starts zoom mode
            case MotionEvent.ACTION_POINTER_DOWN:
                // The second finger's down event resets both touch points and switches to zoom
                // mode.
                zoomView.lastTouch.set(event.getX(), event.getY());
                zoomView.startTouch.set(zoomView.lastTouch);
                zoomView.touchMode = 2;
                break;
        }

        // The matrix is applied and a redraw requested after every event, including ones that
        // changed nothing.
        zoomView.setImageMatrix(zoomView.matrix);
        zoomView.invalidate();
        // Consuming every event keeps the rest of the gesture coming to this listener.
        return true;
    }
}
