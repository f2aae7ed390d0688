/*
 * Callback pair that reports whether the user confirmed or cancelled an item action.
 */
package com.renvovio.app.android.ui.adapters;

public interface ItemActionCallback {
    void onConfirm();

    void onCancel();
}
