/*
 * Back button handler for the forgot-password screen. It hides the soft keyboard first, then runs
 * the activity's normal back navigation.
 */
package com.renvovio.app.android.ui.start.login;

import android.view.View;

import com.renvovio.app.android.utils.AppUtils;

final class ForgotPasswordBackClickListener implements View.OnClickListener{
    private ForgotPasswordActivity activity;

    ForgotPasswordBackClickListener(ForgotPasswordActivity forgotPasswordActivity) {
        this.activity = forgotPasswordActivity;
    }

    public final void onClick(View v) {
        AppUtils.hideSoftKeyboard(activity);
        this.activity.onBackPressed();
    }
}
