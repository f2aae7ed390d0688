package com.renvovio.app.android.ui.start.login;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.SingleFragmentActivity;
import com.twitter.sdk.android.core.TwitterAuthConfig;

/**
 * Hosts the login and sign-up screens. Extra "TYPE" picks the first one: 0 the login form, 1 the
 * e-mail sign-up, 2 the new user's phone verification (then the location question, then the
 * camera); without it the user chooses. The caller gets RESULT_OK once the user is logged in.
 */
public class LoginActivity extends SingleFragmentActivity {

    @Override
    public final Fragment createFragment() {
        // Without the extra the user picks between login and sign-up.
        if (!getIntent().hasExtra("TYPE")) {
            return LoginSignupFragment.newInstance();
        }
        // getIntExtra falls back to 0 here, and any value other than 1 or 2 opens the login form.
        if (getIntent().getIntExtra("TYPE", 0) == 2) {
            return MobileVerificationFragment.newInstance();
        }
        return getIntent().getIntExtra("TYPE", 0) == 1
                ? SignupWithEmailFragment.newInstance() : LoginFragment.newInstance();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Twitter authorization is started from this activity, so its result is passed on to the
        // login form.
        if (requestCode == TwitterAuthConfig.DEFAULT_AUTH_REQUEST_CODE) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.base_activity_container_frame_layout);
            // Only the login form holds the Twitter client; any other screen in the container
            // leaves the result unhandled.
            if (fragment instanceof LoginFragment) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
