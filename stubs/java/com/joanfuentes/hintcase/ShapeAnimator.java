// Part of the HintCase replacement: how the hole changes while the hint shows or hides, as the
// range of the shape's fraction (0 no hole, 1 whole shape). Written for this project from its call
// sites; not the real library.
package com.joanfuentes.hintcase;

public abstract class ShapeAnimator {

    final float from;
    final float to;

    protected ShapeAnimator(float from, float to) {
        this.from = from;
        this.to = to;
    }
}
