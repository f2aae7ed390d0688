package com.renvovio.app.android.utils;

import android.content.DialogInterface;

/**
 * Wrapper class that delegates its click method
 * to the wrapped {@link android.content.DialogInterface.OnClickListener}
 */
final class ItemClickListener implements DialogInterface.OnClickListener {

    private DialogInterface.OnClickListener wrappedListener;

    ItemClickListener(DialogInterface.OnClickListener listener) {
        this.wrappedListener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Passes dialog and which through unchanged; a null wrapped listener throws
        // NullPointerException here, not at construction.
        wrappedListener.onClick(dialog, which);
    }
}
