/*
 * On click, dismisses the confirmation dialog before calling the fragment's logout, so the dialog
 * is closed before any logout work begins.
 */
package com.renvovio.app.android.ui.start.profile;

import android.app.Dialog;
import android.view.View;

final class RightMenuLogoutDialogListener implements View.OnClickListener {
    private RightMenuFragment fragment;
    private Dialog dialog;

    RightMenuLogoutDialogListener(RightMenuFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.fragment.logout();
    }
}
