package com.renvovio.app.android.utils;

import com.joanfuentes.hintcase.HintCase;

/**
 * Wrapper class that delegates its close callback
 * to the wrapped {@link HintCase.OnClosedListener}
 */
final class HintCaseClosedListener implements HintCase.OnClosedListener {

    private HintCase.OnClosedListener listener;

    HintCaseClosedListener(HintCase.OnClosedListener listener){
        this.listener = listener;
    }

    @Override
    public final void onClosed() {
        // Forwards the close event unchanged; a null wrapped listener throws here, not at
        // construction.
        listener.onClosed();
    }
}
