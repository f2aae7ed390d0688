package com.renvovio.app.android.ui.start.profile;

import android.content.DialogInterface;

/**
 * {@link android.content.DialogInterface.OnClickListener} implementation for MyCartFragment to handle the accept button on the alert dialog
 */
final class MyCartRemoveListener implements DialogInterface.OnClickListener
{
    private MyCartFragment fragment;
    private int position;

    MyCartRemoveListener(MyCartFragment fragment, int position)
    {
        this.fragment = fragment;
        this.position = position;
    }

    /**
     * Confirms viewing of a violent item. Progress is shown and the item is marked not violent
     * before licence selection opens.
     */
    @Override
    public final void onClick(DialogInterface dialog, int buttonIndex)
    {
        dialog.dismiss();
        fragment.showProgress();
        // The item is marked at this position before it opens, so the position must still point to
        // the same item.
        fragment.adapter.markNotViolent(position);
        MyCartFragment.openSelectLicence(fragment, position);
    }
}
