package com.renvovio.app.android.ui.start.search;

import android.content.DialogInterface;

final class DismissAndDeleteListener implements DialogInterface.OnClickListener {
    private NewStockDetailsFragment fragment;

    DismissAndDeleteListener(NewStockDetailsFragment feedPagerFragment) {
        this.fragment = feedPagerFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Attached to the "remove from cart" dialog. The index is read at click time, so a page change
        // while the dialog is open changes which media is removed from the cart.
        dialogInterface.dismiss();
        this.fragment.removeMediaFromCart(this.fragment.mediaIndex);
    }
}
