/*
 * Hands debounced clicks to LoginSignupFragment.onClick with the view that was clicked, so the
 * fragment decides what to do; the binder is ignored.
 */
package com.renvovio.app.android.ui.start.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class LoginSignupEmailSignupClickListener extends DebouncingOnClickListener {
    private LoginSignupFragment fragment;

    LoginSignupEmailSignupClickListener(LoginSignupFragment$$ViewBinder binder, LoginSignupFragment fragment) {
        this.fragment = fragment;
    }



    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }

}
