// Replacement for HintCaseAssets' RevealCircleShapeAnimator: grows the hole from nothing to the
// whole shape when the hint shows (used with CircularShape). Written for this project from its call
// sites; not the real library.
package com.joanfuentes.hintcaseassets.shapeanimators;

import com.joanfuentes.hintcase.ShapeAnimator;

public class RevealCircleShapeAnimator extends ShapeAnimator {

    public RevealCircleShapeAnimator() {
        super(0f, 1f);
    }
}
