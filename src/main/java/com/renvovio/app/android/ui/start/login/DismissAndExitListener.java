/*
 * Dialog button handler for SplashFragment that dismisses the dialog and then finishes the host
 * activity, closing the screen.
 */
package com.renvovio.app.android.ui.start.login;

import android.content.DialogInterface;

final class DismissAndExitListener implements DialogInterface.OnClickListener {

    private SplashFragment fragment;

    DismissAndExitListener(SplashFragment splashFragment) {
        fragment = splashFragment;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.getActivity().finish();
    }
}
