/*
 * Dialog button listener that dismisses the dialog, then asks the parent of share_social to treat
 * that view as its focused child.
 */
package com.renvovio.app.android.ui.start.auction;

import android.content.DialogInterface;

final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    private AddInfoFragment fragment;

    DismissDialogClickListener(AddInfoFragment addInfoFragment) {
        this.fragment = addInfoFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.fragment.share_social.getParent().requestChildFocus(this.fragment.share_social, this.fragment.share_social);
    }
}
