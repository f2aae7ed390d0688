package com.renvovio.app.android.ui.start.profile;

import android.content.DialogInterface;

/**
 * {@link android.content.DialogInterface.OnClickListener} implementation to handle a confirmation
 * on the alert dialog for the selected cart item.
 */
final class MyCartConfirmListener implements DialogInterface.OnClickListener
{
    private MyCartFragment fragment;
    private int position;

    MyCartConfirmListener(MyCartFragment fragment, int position)
    {
        this.fragment = fragment;
        this.position = position;
    }

    /**
     * The dialog is dismissed before removal so the removal's UI work happens after it closes.
     */
    @Override
    public final void onClick(DialogInterface dialog, int buttonIndex)
    {
        dialog.dismiss();
        // The position was captured when the dialog was built. If the list changed since then, it
        // may point to a different item.
        MyCartFragment.removeFromCart(fragment, position);
    }
}
