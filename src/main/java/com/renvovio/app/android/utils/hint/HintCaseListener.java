/*
 * Callbacks that a hint page forwards its clicks to, each receiving the HintCase showing the page.
 */
package com.renvovio.app.android.utils.hint;

import com.joanfuentes.hintcase.HintCase;

public interface HintCaseListener {

    void onPrevious(HintCase hintCase);
    void onNext(HintCase hintCase);
    void onSkip(HintCase hintCase);
    void onPageSelected(HintCase hintCase, int position);
}
