package com.renvovio.app.android.ui.start.myuploads;

import android.content.DialogInterface;

final class DeleteNewsStockListener implements DialogInterface.OnClickListener {
    private MyUploadNewsStockFragment fragment;
    private int position;

    /**
     * position is the adapter index of the stock this dialog refers to.
     */
    DeleteNewsStockListener(MyUploadNewsStockFragment fragmentInstance, int position) {
        this.fragment = fragmentInstance;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // "Proceed" records the user's age confirmation, then the stock at position is marked not
        // violent before openNewsStockDetail opens it, so the age gate is not hit again.
        dialog.dismiss();
        this.fragment.confirmAdultContent();
        this.fragment.adapter.markNotViolent(this.position);
        this.fragment.openNewsStockDetail(this.position);
    }
}
