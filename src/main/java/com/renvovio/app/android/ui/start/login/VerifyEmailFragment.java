/*
 * Confirms an email address with a code in two stages, both driven by the single reset_password
 * button. The package-visible codeSent flag, false at start, picks the stage. While it is false, a
 * valid email with a network connection requests a code through getEmailVarificationCode, answered
 * in VerifyEmailCallback. Once it is true, the same button sends the typed code and email to
 * authenticateEmailVarificationCode, answered in VerifyEmailResultCallback. The email field is
 * prefilled from the stored user details and locked when an address is present, and both requests
 * carry the access_token value from Pref.
 */
package com.renvovio.app.android.ui.start.login;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.UserDetails;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.Constants;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class VerifyEmailFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Source of the stored user details and of the access_token value sent with both requests.
     */
    @Inject
    Pref pref16;
    @Inject
    RenvoVioService renvoVioService;

    @Bind(R.id.email_textinput)
    TextInputLayout mEmailEditText;
    @Bind(R.id.verify_code_textinput)
    TextInputLayout mVerificationCodeText;
    @Bind(R.id.reset_password)
    Button mResetPassowrdButton;
    @Bind(R.id.process_bar)
    ProgressBar mProgressBar;

    @Bind(R.id.verify_email_text1)
    TextView mVerifyText1;
    @Bind(R.id.verify_email_text2)
    TextView mVerifyText2;

    private UserDetails userDetails;
    /**
     * False at construction, so the first valid press requests a code; nothing in this class sets
     * it, so reaching the code-check stage needs a change from elsewhere in the package.
     */
    boolean codeSent = false;


    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_verify_email;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The result is dereferenced just below, so getUserDetails must not return null here.
        userDetails = AppUtils.getUserDetails(pref16);
        CommonUtils.trackScreen(Constants.SCREEN_NAME.MAIL_VARIFICATION.toString());

        // TextUtils.isEmpty treats null and an empty string alike, so a user with no stored
        // address keeps an editable, empty field.
        if (!TextUtils.isEmpty(userDetails.getEmailAddress())) {
            // The try block catches failures such as a TextInputLayout without an EditText child,
            // and logs them instead of crashing the screen.
            try {
                mEmailEditText.getEditText().setText(userDetails.getEmailAddress());
                // The field is locked only if the text actually landed, so an empty result stays
                // editable.
                if (mEmailEditText.getEditText().getText().length() > 0) {
                    mEmailEditText.getEditText().setEnabled(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick(R.id.reset_password)
    @Override
    public void onClick(View v) {

        // Only reset_password is handled; a click from any other id has no effect.
        switch (v.getId()) {
            case R.id.reset_password:

                // codeSent is read once at the start of the press, and this value decides which
                // stage the press runs.
                boolean added = codeSent;

                // The keyboard is closed on every press, including presses that then fail
                // validation.
                InputMethodManager imm2 = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm2.hideSoftInputFromWindow(mEmailEditText.getWindowToken(), 0);

                // Any earlier email error is cleared first, so only a failure from this press is
                // shown.
                mEmailEditText.setError(null);
                mEmailEditText.setErrorEnabled(false);
                String emailAddressS = mEmailEditText.getEditText().getText().toString().trim();

                String emailPattern = "^[a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@((\\" +
                        "[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\])|(([a-zA-Z\\-0-9]+\\.)+" +
                        "[a-zA-Z]{2,}))$";

                // The email is validated in both stages, so neither request is sent with an
                // address that fails the pattern.
                if (!Pattern.compile(emailPattern).matcher(emailAddressS).matches()) {
                    mEmailEditText.setErrorEnabled(true);
                    mEmailEditText.setError(getString(R.string.enter_valid_email));
                    mEmailEditText.requestFocus();
                } else if (added) {

                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mEmailEditText.getWindowToken(), 0);

                    mEmailEditText.setError(null);
                    mVerificationCodeText.setError(null);

                    boolean isContinue = true;

                    // Only an empty code is rejected; any non-empty text is sent exactly as typed,
                    // without trimming, while the email is trimmed.
                    if (mVerificationCodeText.getEditText().getText().toString().length() == 0) {
                        mVerificationCodeText.setErrorEnabled(true);
                        mVerificationCodeText.setError(getResources().getString(R.string.enter_valid_varification_code));
                        mVerificationCodeText.requestFocus();
                        isContinue = false;
                    }

                    if (isContinue) {
                        String accessToken = pref16.getValue("access_token", "");
                        String varificationCode = mVerificationCodeText.getEditText().getText().toString();

                        // The progress bar is shown before the request is queued and stays visible
                        // until something hides it.
                        mProgressBar.setVisibility(View.VISIBLE);
                        // The capacity of 5 is only an initial size hint; the body carries just
                        // userEmail.
                        HashMap<String, Object> data = new HashMap<String, Object>(5);
                        data.put("userEmail", mEmailEditText.getEditText().getText().toString().trim());

                        // Retrofit's enqueue returns at once and delivers the reply to
                        // VerifyEmailResultCallback later on the main thread, after this method
                        // has returned.
                        renvoVioService.authenticateEmailVarificationCode(accessToken,
                                varificationCode, data).enqueue(new VerifyEmailResultCallback(this));
                    }
                } else {
                    // When offline, no request is made and the progress bar stays hidden; a toast
                    // reports the missing connection instead.
                    if (AppUtils.isInternetConnected(getActivity())) {
                        mProgressBar.setVisibility(View.VISIBLE);
                        HashMap<String, Object> data = new HashMap<String, Object>(5);
                        data.put("userEmail",
                                mEmailEditText.getEditText().getText().toString().trim());
                        // The email goes in the request body and the stored access token as a
                        // separate argument; VerifyEmailCallback receives this fragment to act on
                        // the reply.
                        renvoVioService.getEmailVarificationCode(pref16.getValue("access_token", ""),
                                data).enqueue(new VerifyEmailCallback(this));
                    } else {
                        showToast(getResources().getString(R.string.no_internet));
                    }
                }
                break;
        }
    }
}
