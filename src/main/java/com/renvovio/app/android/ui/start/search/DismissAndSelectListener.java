package com.renvovio.app.android.ui.start.search;

import android.content.DialogInterface;

final class DismissAndSelectListener implements DialogInterface.OnClickListener {
    private NewStockDetailsFragment fragment;

    DismissAndSelectListener(NewStockDetailsFragment feedPagerFragment) {
        this.fragment = feedPagerFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Attached to the "delete media" dialog. Dismisses first, then deletes the media at the index
        // read at click time, not the index when the listener was created.
        dialogInterface.dismiss();
        this.fragment.deleteMedia(this.fragment.mediaIndex);
    }
}
