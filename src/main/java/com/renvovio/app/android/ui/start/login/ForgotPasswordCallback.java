/*
 * Processes the reply to the request that starts a password reset, and acts only while the
 * forgot-password fragment is attached. Every reply and every failure is reported through
 * trackResetPassword, which gets true only for a successful reply whose body has no error flag. On
 * that success, the fragment enters verification mode: the email field is locked, the code and two
 * password fields appear, and the button is relabelled to create a password.
 */
package com.renvovio.app.android.ui.start.login;

import android.text.TextUtils;
import android.view.View;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.WSResponse;

final class ForgotPasswordCallback implements retrofit2.Callback<WSResponse> {
    private ForgotPasswordFragment fragment;

    ForgotPasswordCallback(ForgotPasswordFragment fragment) {
        this.fragment = fragment;
    }

    public final void onResponse(retrofit2.Call<WSResponse> call, retrofit2.Response<WSResponse> response) {
        if (this.fragment.isAdded()) {
            // On an HTTP error status a generic error toast is shown, and no server message is
            // read.
            if (!response.isSuccessful()) {
                this.fragment.showToast(this.fragment.getResources()
                        .getString(R.string.error_message));
                ForgotPasswordFragment.trackResetPassword(this.fragment, false);
            } else {
                // A null body counts as a failure. The server's message is shown only when the
                // body exists and the message is non-empty.
                if (null == response.body() || response.body().isError()) {
                    if (null != response.body() && !TextUtils.isEmpty(response.body().getMessage())) {
                        this.fragment.showToast(response.body().getMessage());
                    }
                    ForgotPasswordFragment.trackResetPassword(this.fragment, false);
                } else {
                    if (response.isSuccessful() && !response.body().isError()) {
                        this.fragment.isVerificationMode = true;
                        this.fragment.mEmailEditText.getEditText().setEnabled(false);
                        this.fragment.mVerificationCodeText.setVisibility(View.VISIBLE);
                        this.fragment.mPasswordEditText.setVisibility(View.VISIBLE);
                        this.fragment.mRepeatPasswordEditText.setVisibility(View.VISIBLE);
                        this.fragment.mResetPassowrdButton.setText(this.fragment.getString(R.string.create_password));
                        ForgotPasswordFragment.trackResetPassword(this.fragment, true);
                    }
                }
            }
        }
    }

    /**
     * A network failure only records the failed attempt. No toast is shown and the form stays as
     * it is.
     */
    public final void onFailure(retrofit2.Call<WSResponse> call, Throwable throwable) {
        if (!this.fragment.isAdded())
            return;
        ForgotPasswordFragment.trackResetPassword(this.fragment, false);
    }
}
