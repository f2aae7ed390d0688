/*
 * Clickable text span in the login fragment that toggles password visibility. Each click flips the
 * fragment's passwordVisible flag, then calls updatePasswordVisibility to apply it.
 */
package com.renvovio.app.android.ui.start.login;

import android.view.View;

import com.renvovio.app.android.utils.ColoredClickableSpan;

final class PasswordVisibilityClickListener extends ColoredClickableSpan {
    private LoginFragment fragment;

    // The last color argument is ignored; a fixed 0xFFEEEEEE is passed instead.
    PasswordVisibilityClickListener(LoginFragment fragment, int textColor, int pressedTextColor, int backgroundColor) {
        super(textColor, pressedTextColor, -1118482);
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        this.fragment.passwordVisible = (!this.fragment.passwordVisible);
        this.fragment.updatePasswordVisibility();
    }
}
