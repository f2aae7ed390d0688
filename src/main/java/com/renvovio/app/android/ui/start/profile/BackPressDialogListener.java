/*
 * Dialog button listener that, whichever button was pressed, runs the back-press handling of the
 * activity hosting the owner's fragment.
 */
package com.renvovio.app.android.ui.start.profile;

import android.content.DialogInterface;

final class BackPressDialogListener implements DialogInterface.OnClickListener {
    private DonateeDetailCallback owner;

    BackPressDialogListener(DonateeDetailCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.owner.fragment.getActivity().onBackPressed();
    }
}
