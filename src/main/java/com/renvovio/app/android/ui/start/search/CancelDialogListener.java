/*
 * Dialog button listener whose click only dismisses its dialog, with no further action on the
 * fragment.
 */
package com.renvovio.app.android.ui.start.search;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {
    CancelDialogListener(NewStockDetailsFragment feedPagerFragment) {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
