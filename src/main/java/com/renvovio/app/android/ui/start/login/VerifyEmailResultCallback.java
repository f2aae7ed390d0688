package com.renvovio.app.android.ui.start.login;

import android.text.TextUtils;
import android.view.View;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.UserStatsWSResponse;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;

final class VerifyEmailResultCallback implements retrofit2.j<WSResponse> {

    private VerifyEmailFragment mTarget;

    VerifyEmailResultCallback(VerifyEmailFragment fragment) {
        mTarget = fragment;
    }

    @Override
    public void a(final retrofit2.av<WSResponse> response) {


        if (mTarget.isAdded()) {

            // A 500 status logs the user out right away and leaves the progress bar visible.
            if (response.a() == 500) {

                AppUtils.logout(mTarget.getActivity(), mTarget.pref);
                return;
            }

            mTarget.mProgressBar.setVisibility(View.GONE);

            if (!response.c()) {
                mTarget.showToast(mTarget.getResources()
                        .getString(R.string.error_message));
            } else {
                if (response.d().isError()) {
                    if (null != response.d() && !TextUtils.isEmpty(response.d().getMessage())) {
                        mTarget.showToast(response.d().getMessage());
                    }
                } else {
                    if (response.c() && !response.d().isError()) {
                        if (null != response.d() && !TextUtils.isEmpty(response.d().getMessage())) {
                            mTarget.showToast(response.d().getMessage());
                        }

                        // The cached stats are updated locally so the verified flag holds without
                        // another fetch.
                        UserStatsWSResponse userStats = AppUtils.getUserStats(mTarget.pref);
                        userStats.setUserEmailVerified(true);

                        AppUtils.saveUserStats(userStats, mTarget.pref);

                        // Result code 22 tells the calling activity that the email was verified,
                        // and it must match the code the caller checks for.
                        mTarget.getActivity().setResult(22);
                        mTarget.getActivity().finish();

                    }
                }
            }
        }
    }

    @Override
    public void a(Throwable t) {

        if (mTarget.isAdded()) {
            mTarget.mProgressBar.setVisibility(View.GONE);
        }
    }
}
