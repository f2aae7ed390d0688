/*
 * Dialog button listener that retries by calling the fragment's prepareUpload again; it does not
 * read which button was pressed.
 */
package com.renvovio.app.android.ui.start.auction;

import android.content.DialogInterface;

final class RetryDialogClickListener implements DialogInterface.OnClickListener {
    private AddInfoFragment fragment;

    RetryDialogClickListener(AddInfoFragment addInfoFragment) {
        this.fragment = addInfoFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.prepareUpload();
    }
}
