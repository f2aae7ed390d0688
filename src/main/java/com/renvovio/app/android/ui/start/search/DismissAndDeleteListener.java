package com.renvovio.app.android.ui.start.search;

import android.content.DialogInterface;

final class DismissAndDeleteListener implements DialogInterface.OnClickListener {
    private NewStockDetailsFragment fragment;

    DismissAndDeleteListener(NewStockDetailsFragment feedPagerFragment) {
        this.fragment = feedPagerFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The index is read at click time, so a page change while the dialog is open changes which
        // media gets deleted.
        dialogInterface.dismiss();
        NewStockDetailsFragment.deleteMedia(this.fragment, this.fragment.mediaIndex);
    }
}
