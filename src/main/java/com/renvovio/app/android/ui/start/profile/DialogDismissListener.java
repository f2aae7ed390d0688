/*
 * Closes the dialog it was built with on each click of the bound view, and does nothing else.
 */
package com.renvovio.app.android.ui.start.profile;

import android.app.Dialog;
import android.view.View;

final class DialogDismissListener implements View.OnClickListener {

    private Dialog dialog;

    DialogDismissListener(RightMenuFragment fragment, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
