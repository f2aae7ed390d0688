/*
 * Handles the reply to the request that sends an email verification code, and acts only while the
 * verify-email fragment is attached. A 500 status logs the user out. Otherwise the progress bar is
 * hidden and failures show a generic or server message. A clean success shows any server message,
 * sets codeSent, locks the email field, reveals the code field and relabels the button.
 */
package com.renvovio.app.android.ui.start.login;

import android.text.TextUtils;
import android.view.View;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;

final class VerifyEmailCallback implements retrofit2.Callback<WSResponse> {

    private VerifyEmailFragment mTarget;

    VerifyEmailCallback(VerifyEmailFragment fragment) {
        mTarget = fragment;
    }

    @Override
    public void onResponse(retrofit2.Call<WSResponse> call, final retrofit2.Response<WSResponse> response) {


        if (mTarget.isAdded()) {

            // A 500 response returns early and skips every later step, including hiding the
            // progress bar.
            if (response.code() == 500) {

                AppUtils.logout(mTarget.getActivity(), mTarget.pref16);
                return;
            }

            mTarget.mProgressBar.setVisibility(View.GONE);

            if (!response.isSuccessful()) {
                mTarget.showToast(mTarget.getResources()
                        .getString(R.string.error_message));
            } else {
                // A successful response with no body is handled like an error without a message.
                if (null == response.body() || response.body().isError()) {
                    if (null != response.body() && !TextUtils.isEmpty(response.body().getMessage())) {
                        mTarget.showToast(response.body().getMessage());
                    }
                } else {
                    if (response.isSuccessful() && !response.body().isError()) {
                        if (null != response.body() && !TextUtils.isEmpty(response.body().getMessage())) {
                            mTarget.showToast(response.body().getMessage());
                        }
                        mTarget.codeSent = true;
                        mTarget.mEmailEditText.getEditText().setEnabled(false);
                        mTarget.mVerificationCodeText.setVisibility(View.VISIBLE);
                        mTarget.mResetPassowrdButton.setText("VERIFY EMAIL");
                    }
                }
            }
        }
    }

    /**
     * A network failure only hides the progress bar. No message is shown and the form keeps its
     * state.
     */
    @Override
    public void onFailure(retrofit2.Call<WSResponse> call, Throwable t) {

        if (mTarget.isAdded()) {
            mTarget.mProgressBar.setVisibility(View.GONE);
        }
    }
}
