/*
 * Forwards each click that Butter Knife's DebouncingOnClickListener lets through to
 * LoginSignupFragment.onClick, passing the clicked view; the binder argument is not kept.
 */
package com.renvovio.app.android.ui.start.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class LoginSignupClickListener extends DebouncingOnClickListener {
    private LoginSignupFragment fragment;

    LoginSignupClickListener(LoginSignupFragment$$ViewBinder binder, LoginSignupFragment fragment) {
        this.fragment = fragment;
    }



    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }

}
