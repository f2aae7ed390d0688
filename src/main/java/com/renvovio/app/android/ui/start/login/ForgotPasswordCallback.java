package com.renvovio.app.android.ui.start.login;

import android.text.TextUtils;
import android.view.View;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.WSResponse;

final class ForgotPasswordCallback implements retrofit2.j<WSResponse> {
    private ForgotPasswordFragment fragment;

    ForgotPasswordCallback(ForgotPasswordFragment fragment) {
        this.fragment = fragment;
    }

    public final void a(retrofit2.av<WSResponse> response) {
        if (this.fragment.isAdded()) {
            // Every failing path passes false to the same helper, and only the success path passes
            // true.
            if (!response.c()) {
                this.fragment.showToast(this.fragment.getResources()
                        .getString(R.string.error_message));
                ForgotPasswordFragment.access$2300(this.fragment, false);
            } else {
                if (response.d().isError()) {
                    if (null != response.d() && !TextUtils.isEmpty(response.d().getMessage())) {
                        this.fragment.showToast(response.d().getMessage());
                    }
                    ForgotPasswordFragment.access$2300(this.fragment, false);
                } else {
                    // This repeats the outer checks, which always hold here. It switches the form
                    // into code-plus-new-password mode.
                    if (response.c() && !response.d().isError()) {
                        this.fragment.isVerificationMode = true;
                        this.fragment.mEmailEditText.getEditText().setEnabled(false);
                        this.fragment.mVerificationCodeText.setVisibility(View.VISIBLE);
                        this.fragment.mPasswordEditText.setVisibility(View.VISIBLE);
                        this.fragment.mRepeatPasswordEditText.setVisibility(View.VISIBLE);
                        this.fragment.mResetPassowrdButton.setText(this.fragment.getString(R.string.create_password));
                        ForgotPasswordFragment.access$2300(this.fragment, true);
                    }
                }
            }
        }
    }

    public final void a(Throwable throwable) {
        if (!this.fragment.isAdded())
            return;
        ForgotPasswordFragment.access$2300(this.fragment, false);
    }
}
