/*
 * Dismisses the dialog shown for a favorite that an admin has blocked. The button only closes it
 * and does nothing else.
 */
package com.renvovio.app.android.ui.start.favorite;

import android.content.DialogInterface;

final class BlockedClickListener implements DialogInterface.OnClickListener {
    BlockedClickListener(MyFavoriteFragment fragment) {
    }

    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
