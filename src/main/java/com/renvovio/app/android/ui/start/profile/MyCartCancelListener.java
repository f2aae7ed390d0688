package com.renvovio.app.android.ui.start.profile;

import android.content.DialogInterface;

/**
 * {@link android.content.DialogInterface.OnClickListener} implementation for MyCartFragment that dismisses the alert dialog
 */
final class MyCartCancelListener implements DialogInterface.OnClickListener
{
    /**
     * The fragment argument is unused. The button only closes the dialog.
     */
    MyCartCancelListener(MyCartFragment fragment)
    {
    }

    @Override
    public final void onClick(DialogInterface dialog, int buttonIndex)
    {
        dialog.dismiss();
    }
}
