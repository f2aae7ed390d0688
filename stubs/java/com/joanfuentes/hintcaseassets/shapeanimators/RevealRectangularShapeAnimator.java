// Replacement for HintCaseAssets' RevealRectangularShapeAnimator: grows the hole from nothing to
// the whole shape when the hint shows (used with RectangularShape). Written for this project from
// its call sites; not the real library.
package com.joanfuentes.hintcaseassets.shapeanimators;

import com.joanfuentes.hintcase.ShapeAnimator;

public class RevealRectangularShapeAnimator extends ShapeAnimator {

    public RevealRectangularShapeAnimator() {
        super(0f, 1f);
    }
}
