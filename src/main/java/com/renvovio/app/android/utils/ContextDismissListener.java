package com.renvovio.app.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Hides the soft keyboard of the activity that showed the dialog once the dialog is gone.
 */
final class ContextDismissListener implements DialogInterface.OnDismissListener {

    private Context context;

    ContextDismissListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // hideKeyboard needs an Activity. Any other context, such as the application, is skipped.
        if (context instanceof Activity) {
            AppUtils.hideKeyboard((Activity) context);
        }
    }
}
