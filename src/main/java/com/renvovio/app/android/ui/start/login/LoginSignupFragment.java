/*
 * Shows the first screen of the login flow. A tap pushes either the login form or the e-mail
 * sign-up form as the next fragment.
 */
package com.renvovio.app.android.ui.start.login;

import android.view.View;

import butterknife.OnClick;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;

import javax.inject.Inject;

/**
 * Lets the user choose between logging in and signing up with an e-mail address.
 */
public class LoginSignupFragment extends BaseFragment {

    @Inject
    Pref pref;
    @Inject
    RenvoVioService renvoVioService;

    public static LoginSignupFragment newInstance() {
        return new LoginSignupFragment();
    }

    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_login_signup;
    }

    /**
     * Clicks arrive here through the generated binder. Any other id falls through the switch and
     * does nothing.
     */
    @OnClick({R.id.login_button, R.id.signup_button})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_button:
                pushFragment(LoginFragment.newInstance());
                break;
            case R.id.signup_button:
                pushFragment(SignupWithEmailFragment.newInstance());
                break;
        }
    }
}
