// Part of the HintCase replacement: the shape of the hole cut around the target (RectangularShape,
// CircularShape). Written for this project from its call sites; not the real library.
package com.joanfuentes.hintcase;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public abstract class Shape {

    /**
     * Draws the hole around target with paint (which clears); fraction runs from 0 (no hole) to 1
     * (the whole shape).
     */
    protected abstract void draw(Canvas canvas, RectF target, float fraction, Paint paint);
}
