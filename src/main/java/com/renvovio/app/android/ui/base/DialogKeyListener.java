/*
 * Key listener for the progress dialog. Back dismisses the dialog, and every key, back included,
 * is reported as handled.
 */
package com.renvovio.app.android.ui.base;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class DialogKeyListener implements DialogInterface.OnKeyListener {
    private BaseFragment baseFragment;

    DialogKeyListener(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            baseFragment.progressDialog.dismiss();
        }
        return true;
    }
}
