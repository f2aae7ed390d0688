/*
 * Handles the confirming button of the public profile's content-warning dialog. After dismissing
 * the dialog, it records the confirmation on the fragment and clears the violent flag for the
 * tapped item in newStockAdapter. It then opens that item's details with the view and text view
 * captured at construction.
 */
package com.renvovio.app.android.ui.start.search;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

final class ConfirmRemoveClickListener implements DialogInterface.OnClickListener {
    private PublicProfileFragment fragment;
    private int position;
    private View view;
    private TextView textView;

    ConfirmRemoveClickListener(PublicProfileFragment fragment, int position, View imageView, TextView tv) {
        this.fragment = fragment;
        this.position = position;
        this.view = imageView;
        this.textView = tv;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.fragment.confirmAdultContent();
        this.fragment.newStockAdapter.markNotViolent(this.position);
        PublicProfileFragment.openNewsStockDetails(this.fragment, this.position, this.view, this.textView);
    }
}
