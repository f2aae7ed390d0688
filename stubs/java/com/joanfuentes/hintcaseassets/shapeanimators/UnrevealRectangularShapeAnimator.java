// Replacement for HintCaseAssets' UnrevealRectangularShapeAnimator: shrinks the hole to nothing
// when the hint hides (used with RectangularShape). Written for this project from its call sites;
// not the real library.
package com.joanfuentes.hintcaseassets.shapeanimators;

import com.joanfuentes.hintcase.ShapeAnimator;

public class UnrevealRectangularShapeAnimator extends ShapeAnimator {

    public UnrevealRectangularShapeAnimator() {
        super(1f, 0f);
    }
}
