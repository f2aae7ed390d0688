/*
 * Runs a two-step password reset from one button. The first step checks the email format and the
 * connection, then sends resetPassword with the email. The second step, chosen by
 * isVerificationMode, also checks the code and both password fields, then sends the new password
 * Base64-encoded with the code. The replies go to ForgotPasswordCallback and
 * ForgotPasswordFinishCallback, which can log analytics through trackResetPassword.
 */
package com.renvovio.app.android.ui.start.login;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import butterknife.Bind;
import butterknife.OnClick;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.Constants;
import com.renvovio.app.android.utils.analytics.AnalyticsEvents;

import java.util.HashMap;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class ForgotPasswordFragment extends BaseFragment
    implements android.view.View.OnClickListener {

    @Bind(R.id.email_textinput)
    TextInputLayout mEmailEditText;
    @Bind(R.id.new_password_textinput)
    TextInputLayout mPasswordEditText;
    @Bind(R.id.repeat_password_textinput)
    TextInputLayout mRepeatPasswordEditText;
    @Bind(R.id.reset_password)
    Button mResetPassowrdButton;
    @Bind(R.id.verify_code_textinput)
    TextInputLayout mVerificationCodeText;
    /**
     * Selects which step onClick performs; it starts false, so the first press requests a code.
     */
    boolean isVerificationMode;
    @Inject
    Pref pref;
    @Inject
    RenvoVioService renvoVioService;

    public ForgotPasswordFragment() {
        isVerificationMode = false;
    }

    /**
     * Static hook for the reply callbacks to log the reset outcome with this fragment's
     * preferences.
     */
    static void trackResetPassword(ForgotPasswordFragment fragment, boolean success) {
        AnalyticsEvents.logForgotPassword(fragment.pref, success);
    }

    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_forgot_password;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Screen tracking runs every time the view is created, including after re-creation.
        CommonUtils.trackScreen(Constants.SCREEN_NAME.FORGET_PASSWORD.toString());
    }

    @Override
    @OnClick(R.id.reset_password)
    public void onClick(View view) {
        switch(view.getId()) {
        case R.id.reset_password: {
            // The mode is read once, so both branches below see the same step for this click.
            boolean verificationMode = isVerificationMode;
            ((InputMethodManager)getActivity().getSystemService("input_method")).hideSoftInputFromWindow(mEmailEditText.getEditText().getWindowToken(), 0);
            mEmailEditText.setError(null);
            mEmailEditText.setErrorEnabled(false);
            String s = mEmailEditText.getEditText().getText().toString().trim();
            if (!Pattern.compile("^[a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))$").matcher(s).matches()) {
                mEmailEditText.setErrorEnabled(true);
                mEmailEditText.setError(getString(R.string.enter_valid_email));
                mEmailEditText.requestFocus();
                // Leaves the switch without sending a request, with focus on the email field.
                break;
            }
            // second step: the user enters the received code and the new password
            if (verificationMode) {
                boolean valid = true;
                ((InputMethodManager)getActivity().getSystemService("input_method")).hideSoftInputFromWindow(mRepeatPasswordEditText.getEditText().getWindowToken(), 0);
                mEmailEditText.setError(null);
                mVerificationCodeText.setError(null);
                mPasswordEditText.setError(null);
                mRepeatPasswordEditText.setError(null);
                mEmailEditText.setErrorEnabled(false);
                mVerificationCodeText.setErrorEnabled(false);
                mPasswordEditText.setErrorEnabled(false);
                mRepeatPasswordEditText.setErrorEnabled(false);
                // The checks are chained with else-if, so only the first failing field shows an
                // error; for example, an empty code and an empty password show only the code
                // error.
                if (mVerificationCodeText.getEditText().getText().toString().length() == 0) {
                    mVerificationCodeText.setErrorEnabled(true);
                    mVerificationCodeText.setError("Please enter valid verification code");
                    valid = false;
                } else
                if (mPasswordEditText.getEditText().getText().length() == 0) {
                    mPasswordEditText.setErrorEnabled(true);
                    mPasswordEditText.setError(getString(R.string.enter_password));
                    valid = false;
                } else
                if (!AppUtils.isValidPassword(mPasswordEditText.getEditText().getText())) {
                    mPasswordEditText.setErrorEnabled(true);
                    mPasswordEditText.setError(getString(R.string.enter_valid_password));
                    valid = false;
                } else
                if (mRepeatPasswordEditText.getEditText().getText().length() == 0) {
                    mRepeatPasswordEditText.setErrorEnabled(true);
                    mRepeatPasswordEditText.setError("Please enter repeat password");
                    valid = false;
                } else
                if (!mPasswordEditText.getEditText().getText().toString().equals(mRepeatPasswordEditText.getEditText().getText().toString())) {
                    mRepeatPasswordEditText.setErrorEnabled(true);
                    mRepeatPasswordEditText.setError("Please enter password and repeat password same.");
                    valid = false;
                }
                if (valid) {
                    HashMap<String, Object> params = new HashMap<>(5);
                    params.put("userEmail", mEmailEditText.getEditText().getText().toString().trim());
                    // Base64 flag 0 is DEFAULT, which appends a newline; "abc" is sent as
                    // "YWJj\n".
                    params.put("newPassword", Base64.encodeToString(mPasswordEditText.getEditText().getText().toString().trim().getBytes(), 0));
                    // The code goes as a separate argument, and the email and password travel in
                    // the map.
                    renvoVioService.resetPasswordViaVerification(mVerificationCodeText.getEditText().getText().toString(), params).enqueue(new ForgotPasswordFinishCallback(this));
                }
                break;
            }
            // With no connection only a toast is shown and no request is made.
            if (!AppUtils.isInternetConnected(getActivity())) {
                showToast(getResources().getString(R.string.no_internet));
                break;
            }
            HashMap<String, Object> emailParams = new HashMap<>(5);
            emailParams.put("userEmail", mEmailEditText.getEditText().getText().toString().trim());
            // The reply, including any error, is handled by ForgotPasswordCallback.
            renvoVioService.resetPassword(emailParams).enqueue(new ForgotPasswordCallback(this));
            break;
        }
        default:
            break;
        }
    }
}
