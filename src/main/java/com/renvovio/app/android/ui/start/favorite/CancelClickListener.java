/*
 * Dismisses the violent-content confirmation dialog when Cancel is tapped, so the details screen
 * does not open.
 */
package com.renvovio.app.android.ui.start.favorite;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
    CancelClickListener(MyFavoriteFragment fragment) {
    }

    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
