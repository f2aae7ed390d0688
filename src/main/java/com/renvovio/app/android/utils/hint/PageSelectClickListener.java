/*
 * Forwards a click to onPageSelected with the holder's position; unlike the other hint listeners,
 * it leaves the view enabled.
 */
package com.renvovio.app.android.utils.hint;

import android.view.View;

final class PageSelectClickListener implements View.OnClickListener {
    private HintCaseContentHolder parent;

    PageSelectClickListener(HintCaseContentHolder parent){
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.listener.onPageSelected(parent.hintCase, parent.position);
    }
}
