/*
 * Handles the reply to submitting an email verification code, and acts only while the verify-email
 * fragment is attached. A 500 status logs the user out at once. Otherwise the progress bar is
 * hidden and failures show a generic or server message. A clean success shows any server message,
 * marks the stored user stats as email-verified, sets result code 22 and finishes the activity.
 */
package com.renvovio.app.android.ui.start.login;

import android.text.TextUtils;
import android.view.View;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.UserStatsWSResponse;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;

final class VerifyEmailResultCallback implements retrofit2.Callback<WSResponse> {

    private VerifyEmailFragment mTarget;

    VerifyEmailResultCallback(VerifyEmailFragment fragment) {
        mTarget = fragment;
    }

    @Override
    public void onResponse(retrofit2.Call<WSResponse> call, final retrofit2.Response<WSResponse> response) {


        if (mTarget.isAdded()) {

            if (response.code() == 500) {

                AppUtils.logout(mTarget.getActivity(), mTarget.pref16);
                return;
            }

            mTarget.mProgressBar.setVisibility(View.GONE);

            if (!response.isSuccessful()) {
                mTarget.showToast(mTarget.getResources()
                        .getString(R.string.error_message));
            } else {
                if (null == response.body() || response.body().isError()) {
                    if (null != response.body() && !TextUtils.isEmpty(response.body().getMessage())) {
                        mTarget.showToast(response.body().getMessage());
                    }
                } else {
                    if (response.isSuccessful() && !response.body().isError()) {
                        if (null != response.body() && !TextUtils.isEmpty(response.body().getMessage())) {
                            mTarget.showToast(response.body().getMessage());
                        }

                        // The stats are loaded from pref16, only the verified flag is changed, and
                        // they are saved back to the same store.
                        UserStatsWSResponse userStats = AppUtils.getUserStats(mTarget.pref16);
                        userStats.setUserEmailVerified(true);

                        AppUtils.saveUserStats(userStats, mTarget.pref16);

                        // setResult is called before finish so that the calling activity receives
                        // code 22 in onActivityResult.
                        mTarget.getActivity().setResult(22);
                        mTarget.getActivity().finish();

                    }
                }
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<WSResponse> call, Throwable t) {

        if (mTarget.isAdded()) {
            mTarget.mProgressBar.setVisibility(View.GONE);
        }
    }
}
