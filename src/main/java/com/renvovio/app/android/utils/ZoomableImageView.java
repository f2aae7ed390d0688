package com.renvovio.app.android.utils;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;

/**
 * ImageView that fits its image in the view and lets the user pinch-zoom and pan it. Gestures
 * are handled by {@link ZoomScaleListener} and {@link ZoomTouchListener}, which work on the
 * fields below.
 */
public class ZoomableImageView extends AppCompatImageView {

    Matrix matrix;
    float[] matrixValues;

    // Touch modes: 0 = none, 1 = move, 2 = zoom
    int touchMode = 0;

    PointF lastTouch = new PointF();
    PointF startTouch = new PointF();

    /**
     * The scale limits are relative to the fitted image, so 3 means three times the fitted size.
     */
    float minScale = 1f;
    float maxScale = 3f;
    float currentScale = 1f;

    // Largest leftward and upward translation at the current scale
    float minTransX;
    float minTransY;

    // Empty space left beside and above the fitted image
    float offsetX;
    float offsetY;

    float viewWidth;
    float viewHeight;

    // Size of the fitted image at scale 1
    float contentWidth;
    float contentHeight;

    ScaleGestureDetector scaleDetector;

    public ZoomableImageView(Context context) {
        super(context);
        init(context);
    }

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZoomableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        super.setClickable(true);
        scaleDetector = new ScaleGestureDetector(context, new ZoomScaleListener(this, (byte) 0));
        matrix = new Matrix();
        matrixValues = new float[9];
        setImageMatrix(matrix);
        setScaleType(ScaleType.MATRIX);
        setOnTouchListener(new ZoomTouchListener(this));
    }

    /**
     * While not zoomed, the image is fitted and centered in the view on every measure, so a new
     * image or size is fitted again.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // These are the spec sizes, not the measured size. Under wrap_content they are the largest
        // space offered.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        Drawable drawable = getDrawable();
        // Skipping this once zoomed keeps a remeasure from undoing the user's zoom. The size
        // checks avoid dividing by zero, and intrinsic sizes of -1 mean a drawable with no size.
        if (currentScale != 1f || drawable == null || drawable.getIntrinsicWidth() <= 0
                || drawable.getIntrinsicHeight() <= 0 || viewWidth == 0 || viewHeight == 0) {
            return;
        }
        // For example, a 1000x500 image in a 400x400 view gives scale = min(0.4, 0.8) = 0.4. That
        // makes it 400x200, with offsetX 0 and offsetY 100.
        float scale = Math.min(viewWidth / drawable.getIntrinsicWidth(), viewHeight / drawable.getIntrinsicHeight());
        matrix.setScale(scale, scale);
        offsetX = (viewWidth - scale * drawable.getIntrinsicWidth()) / 2f;
        offsetY = (viewHeight - scale * drawable.getIntrinsicHeight()) / 2f;
        matrix.postTranslate(offsetX, offsetY);
        // Equals the fitted image size, here 400x200, since the offsets are split evenly on both
        // sides.
        contentWidth = viewWidth - 2 * offsetX;
        contentHeight = viewHeight - 2 * offsetY;
        setImageMatrix(matrix);
    }
}
