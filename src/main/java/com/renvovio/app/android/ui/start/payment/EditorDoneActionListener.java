/*
 * Treats the keyboard's done action in a payment field as a request to pay: it hides the soft
 * keyboard and calls the fragment's pay method.
 */
package com.renvovio.app.android.ui.start.payment;

import android.view.KeyEvent;
import android.widget.TextView;

import com.renvovio.app.android.utils.AppUtils;

final class EditorDoneActionListener implements TextView.OnEditorActionListener {

    private CartPaymentFragment fragment;

    EditorDoneActionListener(CartPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Masking with 255 keeps only the action bits; 6 is the IME done action, and other actions
        // do nothing.
        switch (actionId & 255) {
            case 6:
                AppUtils.hideSoftKeyboard(this.fragment.getActivity());
                this.fragment.pay();
                break;
        }
        // Returning false leaves the event unconsumed.
        return false;
    }
}
