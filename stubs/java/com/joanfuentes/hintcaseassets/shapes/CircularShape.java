// Replacement for HintCaseAssets' CircularShape: a circle around the target, grown from its centre.
// Written for this project from its call sites; not the real library.
package com.joanfuentes.hintcaseassets.shapes;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.joanfuentes.hintcase.Shape;

public class CircularShape extends Shape {

    public CircularShape() {
    }

    @Override
    protected void draw(Canvas canvas, RectF target, float fraction, Paint paint) {
        float radius = (float) Math.hypot(target.width(), target.height()) / 2f;
        canvas.drawCircle(target.centerX(), target.centerY(), radius * fraction, paint);
    }
}
