/*
 * Dialog button listener that closes its dialog on click and does nothing else with the fragment.
 */
package com.renvovio.app.android.ui.start.search;

import android.content.DialogInterface;

final class DismissOnlyListener implements DialogInterface.OnClickListener {
    DismissOnlyListener(NewStockDetailsFragment feedPagerFragment) {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
