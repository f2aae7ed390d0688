/*
 * ButterKnife debounced listener for SignupWithEmailFragment: repeat taps in quick succession are
 * dropped, and each accepted tap goes to the fragment's onClick.
 */
package com.renvovio.app.android.ui.start.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SignupWithEmailClickListener extends DebouncingOnClickListener {

    private SignupWithEmailFragment fragment;

    SignupWithEmailClickListener(SignupWithEmailFragment$$ViewBinder binder, SignupWithEmailFragment target) {
        fragment = target;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
