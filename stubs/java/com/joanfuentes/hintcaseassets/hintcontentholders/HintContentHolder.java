// Replacement for HintCaseAssets' HintContentHolder: the base of the hint blocks the project shows
// (its own HintCaseContentHolder, and SimpleHintContentHolder). Written for this project from its
// call sites; not the real library.
package com.joanfuentes.hintcaseassets.hintcontentholders;

import com.joanfuentes.hintcase.ContentHolder;

public abstract class HintContentHolder extends ContentHolder {
}
