// Replacement for HintCase's RectangularShape: a rounded rectangle a little larger than the target,
// grown from its centre. Written for this project from its call sites; not the real library.
package com.joanfuentes.hintcase;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class RectangularShape extends Shape {

    public RectangularShape() {
    }

    @Override
    protected void draw(Canvas canvas, RectF target, float fraction, Paint paint) {
        float padding = 8 * Resources.getSystem().getDisplayMetrics().density;
        float halfWidth = (target.width() / 2f + padding) * fraction;
        float halfHeight = (target.height() / 2f + padding) * fraction;
        RectF hole = new RectF(target.centerX() - halfWidth, target.centerY() - halfHeight,
                target.centerX() + halfWidth, target.centerY() + halfHeight);
        canvas.drawRoundRect(hole, padding, padding, paint);
    }
}
