/*
 * Forwards a click to the holder's listener as onPrevious, disabling the clicked view first so a
 * second tap does nothing.
 */
package com.renvovio.app.android.utils.hint;

import android.view.View;

final class PreviousClickListener implements View.OnClickListener {

    private HintCaseContentHolder parent;

    PreviousClickListener(HintCaseContentHolder parent){
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        v.setEnabled(false);
        parent.listener.onPrevious(parent.hintCase);
    }
}
