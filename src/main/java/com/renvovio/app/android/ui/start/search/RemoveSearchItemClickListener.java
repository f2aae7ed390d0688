/*
 * Confirming button of the search list's content-warning dialog. It dismisses the dialog, records
 * the confirmation and clears the violent flag of the item at position in the fragment's adapter.
 * It then opens that item with showFile.
 */
package com.renvovio.app.android.ui.start.search;

import android.content.DialogInterface;

final class RemoveSearchItemClickListener implements DialogInterface.OnClickListener {
    private SearchListFragment fragment;
    private int position;

    RemoveSearchItemClickListener(SearchListFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.fragment.confirmAdultContent();
        this.fragment.adapter.markNotViolent(this.position);
        this.fragment.showFile(this.position);
    }
}
