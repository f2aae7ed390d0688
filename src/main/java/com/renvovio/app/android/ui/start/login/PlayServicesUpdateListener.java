/*
 * Dialog button handler on the splash screen that sends the user to the store page of the package
 * named in packageName, then closes the activity. The dialog is dismissed first, and the activity
 * is finished whether or not a store app could be started.
 */
package com.renvovio.app.android.ui.start.login;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

final class PlayServicesUpdateListener implements DialogInterface.OnClickListener {

    private SplashFragment fragment;

    PlayServicesUpdateListener(SplashFragment splashFragment) {
        fragment = splashFragment;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Context context = fragment.getActivity();
        String packageName = "com.google.android.gms";
        try {
            Uri uri = Uri.parse("market://details?" + "id=" + packageName + "&hl=en");
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            if (Build.VERSION.SDK_INT >= 21) {
                // FLAG_ACTIVITY_NEW_DOCUMENT exists only from API 21, so older devices get just
                // NO_HISTORY and MULTIPLE_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            }
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
        fragment.getActivity().finish();
    }
}
