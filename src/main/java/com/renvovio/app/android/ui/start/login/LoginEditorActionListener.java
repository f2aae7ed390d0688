/*
 * Lets an editor action from the keyboard submit the login form: the keyboard is hidden and
 * attemptLogin is called.
 */
package com.renvovio.app.android.ui.start.login;

import android.view.KeyEvent;
import android.widget.TextView;

final class LoginEditorActionListener implements TextView.OnEditorActionListener {
    private LoginFragment fragment;

    LoginEditorActionListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {

        // Masking with 0xFF keeps only the low bits of the action id before matching. False is
        // always returned, so the event is never consumed here.
        switch (actionId & 0xFF) {

            case 6:
                this.fragment.hideKeyboard();
                this.fragment.attemptLogin();
                break;
        }

        return false;
    }
}
