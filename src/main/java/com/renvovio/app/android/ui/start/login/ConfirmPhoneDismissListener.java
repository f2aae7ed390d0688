/*
 * Dialog button handler that dismisses the dialog and then, if ConfirmPhoneDialogFragment has a
 * listener set, reports completion through its onComplete method.
 */
package com.renvovio.app.android.ui.start.login;

import android.content.DialogInterface;

final class ConfirmPhoneDismissListener implements DialogInterface.OnClickListener {

    private ConfirmPhoneDialogFragment dialogFragment;

    ConfirmPhoneDismissListener(ConfirmPhoneDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (dialogFragment.listener != null) {
            dialogFragment.listener.onComplete();
        }
    }
}
