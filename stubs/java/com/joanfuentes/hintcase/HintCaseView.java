// Part of the HintCase replacement (not a class of the real library): the layer HintCase puts over
// the screen. It dims everything, cuts the target's shape out of the dimming, lays the hint block
// out above or below the target, and passes touches outside the hint block to HintCase. Written for
// this project from its call sites; not the real library.
package com.joanfuentes.hintcase;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

final class HintCaseView extends FrameLayout {

    private final HintCase hintCase;
    private final View target;
    private final Shape shape;
    private final int backgroundColor;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int margin;
    private View contentView;
    private float fraction;

    HintCaseView(Context context, HintCase hintCase, View target, Shape shape, int backgroundColor) {
        super(context);
        this.hintCase = hintCase;
        this.target = target;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.margin = Math.round(16 * context.getResources().getDisplayMetrics().density);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setWillNotDraw(false);
        setClickable(true);
    }

    void setContentView(View content, LayoutParams params) {
        contentView = content;
        addView(content, params);
    }

    void setFraction(float fraction, float alpha) {
        this.fraction = fraction;
        setAlpha(alpha);
        invalidate();
    }

    /** The target's bounds in this view's coordinates, or null when there is no target. */
    private RectF targetRect() {
        if (target == null || !target.isShown()) {
            return null;
        }
        int[] own = new int[2];
        int[] other = new int[2];
        getLocationInWindow(own);
        target.getLocationInWindow(other);
        float left = other[0] - own[0];
        float top = other[1] - own[1];
        return new RectF(left, top, left + target.getWidth(), top + target.getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (contentView == null || contentView.getVisibility() == GONE) {
            return;
        }
        int height = bottom - top;
        int childHeight = contentView.getMeasuredHeight();
        RectF rect = targetRect();
        int childTop;
        if (rect == null) {
            childTop = (height - childHeight) / 2;
        } else if (rect.centerY() < height / 2f) {
            childTop = Math.round(rect.bottom) + margin;
        } else {
            childTop = Math.round(rect.top) - margin - childHeight;
        }
        childTop = Math.max(0, Math.min(childTop, height - childHeight));
        contentView.layout(contentView.getLeft(), childTop, contentView.getRight(), childTop + childHeight);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(backgroundColor);
        RectF rect = targetRect();
        if (rect != null && shape != null && fraction > 0f) {
            shape.draw(canvas, rect, fraction, clearPaint);
        }
        canvas.restoreToCount(layer);
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            hintCase.onTouched();
        }
        return true;
    }
}
