// Replacement for HintCaseAssets' UnrevealCircleShapeAnimator: shrinks the hole to nothing when the
// hint hides (used with CircularShape). Written for this project from its call sites; not the real
// library.
package com.joanfuentes.hintcaseassets.shapeanimators;

import com.joanfuentes.hintcase.ShapeAnimator;

public class UnrevealCircleShapeAnimator extends ShapeAnimator {

    public UnrevealCircleShapeAnimator() {
        super(1f, 0f);
    }
}
