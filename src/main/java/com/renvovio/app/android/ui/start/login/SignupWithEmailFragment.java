/*
 * Runs the e-mail signup screen. It shows the terms text with two tappable links, checks the form
 * fields one after another when the submit button is pressed, and posts the user and device
 * details to the registration endpoint, with the reply delivered asynchronously to LoginCallback.
 * The static helpers take the fragment as an argument, so callback classes can drive its progress
 * bar, form state and analytics through them. A successful registration saves the login details
 * and then requests user statistics through UserStatsCallback. The 'is_logged_in' preference set
 * by finishWithLoginSuccess is the one SplashFragment reads at the next launch.
 */
package com.renvovio.app.android.ui.start.login;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.LoginWSResponseAllDetails;
import com.renvovio.app.android.datalayer.model.UserDetails;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.Constants;
import com.renvovio.app.android.utils.SpanLinkMovementMethod;
import com.renvovio.app.android.utils.analytics.AnalyticsEvents;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.regex.Pattern;

import javax.inject.Inject;

import retrofit2.Response;

public class SignupWithEmailFragment extends BaseFragment {

    private static final String TAG = SignupWithEmailFragment.class.getSimpleName();
    /**
     * Filled in by injection rather than by this class; the registration and user-statistics
     * requests both go through it.
     */
    @Inject
    RenvoVioService renvoVioService;
    @Bind(R.id.almost_there_text)
    TextView mAlmostThere;
    @Bind(R.id.terms_text_view)
    TextView mTermsTextView;
    @Bind(R.id.username_textinput)
    TextInputLayout mUserNameEditText;
    @Bind(R.id.email_textinput)
    TextInputLayout mUserEmailEditText;
    @Bind(R.id.password_textinput)
    TextInputLayout mPasswordEditText;
    @Bind(R.id.repeat_password_textinput)
    TextInputLayout mRepeatPasswordEditText;
    @Bind(R.id.referal_code)
    TextInputLayout mReferalCode;
    @Bind(R.id.signup_button)
    Button mSubmitButton;
    @Bind(R.id.process_bar)
    ProgressBar mProgressBar;
    /**
     * Injected store that supplies the login flag, the access token and the last device
     * coordinates used on this screen.
     */
    @Inject
    Pref pref;

    /**
     * Passed to every analytics call as the entry point; it starts empty, but onCreate replaces it
     * with the 'navigateFrom' intent extra, which is null when that extra is absent.
     */
    private String navigateFrom = "";

    // Marks the user as logged in and closes the screen with a success result
    static void finishWithLoginSuccess(SignupWithEmailFragment fragment) {
        // The 'is_logged_in' key is what SplashFragment checks to open the camera instead of the
        // introduction on the next launch.
        fragment.pref.setValue("is_logged_in", true);
        // RESULT_OK is set before finish so that an activity which started this one for a result
        // sees the signup as successful.
        fragment.getActivity().setResult(Activity.RESULT_OK);
        fragment.getActivity().finish();
    }

    // Handles the server response of the e-mail registration
    static void handleRegisterResponse(SignupWithEmailFragment fragment, Response response) {
        // A 500 is checked first, so it never reaches the generic failure branch below: instead of
        // showing a message and re-enabling the form, it records a failed signup and clears the
        // session through AppUtils.logout.
        if (response.code() == 500) {
            fragment.hideProgress();
            fragment.mProgressBar.setVisibility(View.GONE);
            fragment.trackLogin(null, false);
            AppUtils.logout(fragment.getActivity(), fragment.pref);
        } else if (response.isSuccessful() && response.body() != null && !((LoginWSResponseAllDetails) response.body()).isError()) {
            if (response.isSuccessful()) {
                LoginWSResponseAllDetails details = (LoginWSResponseAllDetails) response.body();
                // Login details are saved before the statistics request, because that request
                // reads the access token back from Pref.
                AppUtils.saveLoginDetails(fragment.getActivity(), details, fragment.pref, fragment.renvoVioService);
                fragment.trackLogin(details.getUserDetails(), true);
                // Connectivity is checked again because the network may have dropped while
                // registration was in flight; offline, the user is already saved and tracked as
                // signed up, but the form is re-enabled and no statistics are requested.
                if (!AppUtils.isInternetConnected(fragment.getActivity())) {
                    fragment.showToast(fragment.getResources().getString(R.string.no_internet));
                    fragment.setFormEnabled(true);
                    fragment.mProgressBar.setVisibility(View.GONE);
                } else {
                    // The statistics request is authenticated with the stored access token; if no
                    // token is stored, an empty string is sent.
                    fragment.renvoVioService.getUserStatisctics(fragment.pref.getValue("access_token", ""))
                            .enqueue(new UserStatsCallback(fragment));
                }
            }
        } else {
            // Every remaining case lands here: codes other than 500 that are not successful, and
            // 2xx replies whose body is null or has isError() true.
            fragment.hideProgress();
            fragment.mProgressBar.setVisibility(View.GONE);
            // Retrofit leaves body() null for unsuccessful codes, so in practice a toast appears
            // only for a 2xx reply with isError() true and a non-empty message.
            if (response.body() != null
                    && !TextUtils.isEmpty(((LoginWSResponseAllDetails) response.body()).getMessage())) {
                fragment.showToast(((LoginWSResponseAllDetails) response.body()).getMessage());
            }
            fragment.setFormEnabled(true);
            fragment.trackLogin(null, false);
        }
    }

    /**
     * Records a failed signup with no server user, so trackLogin falls back to the typed username
     * and referral code.
     */
    static void trackFailedSignup(SignupWithEmailFragment fragment, boolean value) {
        fragment.trackLogin(null, false);
    }

    /**
     * Re-enables the fields that setFormEnabled covers, so the user can edit and resubmit after a
     * failure.
     */
    static void reenableForm(SignupWithEmailFragment fragment, boolean value) {
        fragment.setFormEnabled(true);
    }

    public static SignupWithEmailFragment newInstance() {
        return new SignupWithEmailFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if(getActivity().getIntent() != null) {
            navigateFrom = getActivity().getIntent().getStringExtra("navigateFrom");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppUtils.cancelNotifications(getActivity());
        // The movement method routes taps on the text to the spans set below, and the transparent
        // highlight keeps a tapped link from getting a coloured background.
        mTermsTextView.setMovementMethod(SpanLinkMovementMethod.getInstance());
        mTermsTextView.setHighlightColor(Color.TRANSPARENT);
        String termsLabel = getString(R.string.signup_terms_label);
        // Each link range is found by searching the localized label for its phrase: start is the
        // indexOf result and end adds the phrase length. For example, a phrase at index 27 that is
        // 16 characters long gets the span 27 to 43. Both phrases must appear verbatim in
        // signup_terms_label, because indexOf otherwise returns -1 and setSpan rejects a negative
        // start.
        int termslabel_tos_start = termsLabel.indexOf(getString(R.string.terms_of_services));
        int termslabel_tos_end = termslabel_tos_start + getString(R.string.terms_of_services).length();
        int termslabel_privacy_start = termsLabel.indexOf(getString(R.string.privacy_policy));
        int termslabel_privacy_end = termslabel_privacy_start + getString(R.string.privacy_policy).length();
        SpannableString s = new SpannableString(termsLabel);
        int blueColor = ContextCompat.getColor(getActivity(), R.color.colorPrimary);
        // Opaque light grey in ARGB, passed to both link listeners together with the primary
        // colour.
        int pressedColor = 0xFFEEEEEE;
        TermsOfUseLinkListener termsOfUseLinkListener = new TermsOfUseLinkListener(SignupWithEmailFragment.this,blueColor, blueColor, pressedColor);
        PrivacyPolicyLinkListener privacyPolicyLinkListener = new PrivacyPolicyLinkListener(SignupWithEmailFragment.this,blueColor, blueColor, pressedColor);
        s.setSpan(termsOfUseLinkListener, termslabel_tos_start, termslabel_tos_end, 0);
        s.setSpan(privacyPolicyLinkListener, termslabel_privacy_start, termslabel_privacy_end, 0);
        // BufferType.SPANNABLE keeps the stored text spannable, so the link spans stay attached
        // and tappable.
        mTermsTextView.setText(s, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Logged on every start, so returning to this screen counts as another view of it.
        CommonUtils.trackScreen(getActivity(), "Registration screen", 0l);
    }

    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_signup_with_email;
    }

    @OnClick({R.id.signup_button})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.signup_button:

                // The keyboard is hidden with the repeat-password field's window token; any view
                // in the same window would do, since the token belongs to the window.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mRepeatPasswordEditText.getEditText().getWindowToken(), 0);
                // Errors left from the previous attempt are cleared first, so only a failure found
                // in this pass is shown.
                mUserNameEditText.setError(null);
                mUserEmailEditText.setError(null);
                mPasswordEditText.setError(null);
                mRepeatPasswordEditText.setError(null);
                mUserNameEditText.setErrorEnabled(false);
                mUserEmailEditText.setErrorEnabled(false);
                mPasswordEditText.setErrorEnabled(false);
                mRepeatPasswordEditText.setErrorEnabled(false);
                //User Name validate
                boolean isValid = true;
                String usernameString = mUserNameEditText.getEditText().getText().toString().trim();
                // The trimmed username must be 6 to 20 characters drawn only from ASCII letters,
                // digits, space, dot, underscore and hyphen: 'john_doe' passes, 'ab' is too short,
                // and 'john@doe' fails on the '@'.
                Pattern pattern = Pattern.compile("^[A-Z0-9a-z ._-]{6,20}$");
                // The checks form one else-if chain, so validation stops at the first failing
                // field and at most one error appears per tap; an empty e-mail, for instance,
                // hides any password problem until it is fixed.
                if (!pattern.matcher(usernameString).matches()) {
                    mUserNameEditText.setErrorEnabled(true);
                    mUserNameEditText.setError(getString(R.string.enter_username));
                    isValid = false;
                } else if (mUserEmailEditText.getEditText().getText().toString().trim().length() == 0) {
                    mUserEmailEditText.setErrorEnabled(true);
                    mUserEmailEditText.setError(getString(R.string.enter_useremail));
                    isValid = false;
                } else if (!AppUtils.isValidEmail(mUserEmailEditText.getEditText().getText().toString().trim())) {
                    mUserEmailEditText.setErrorEnabled(true);
                    mUserEmailEditText.setError(getString(R.string.enter_valid_email));
                    isValid = false;
                } else if (mPasswordEditText.getEditText().getText().toString().length() == 0) {
                    mPasswordEditText.setErrorEnabled(true);
                    mPasswordEditText.setError(getString(R.string.enter_password));
                    isValid = false;
                } else if (!AppUtils.isValidPassword(mPasswordEditText.getEditText().getText())) {
                    mPasswordEditText.setErrorEnabled(true);
                    mPasswordEditText.setError(getString(R.string.enter_valid_password));
                    isValid = false;
                } else if (!mPasswordEditText.getEditText().getText().toString().equals(mRepeatPasswordEditText.getEditText().getText().toString())) {
                    mRepeatPasswordEditText.setErrorEnabled(true);
                    mRepeatPasswordEditText.setError(getString(R.string.password_and_confirm_password_not_match));
                    isValid = false;
                }

                if (isValid) {
                    // The progress bar is shown before the connectivity check and hidden again on
                    // the offline path.
                    mProgressBar.setVisibility(View.VISIBLE);
                    if (AppUtils.isInternetConnected(getActivity())) {
                        // Disabling the form blocks a second submit while the request is in
                        // flight; the e-mail and referral fields are not part of setFormEnabled
                        // and stay editable.
                        setFormEnabled(false);
                        mProgressBar.setVisibility(View.VISIBLE);
                        HashMap<String, Object> userDetails = new HashMap<>(5);
                        HashMap<String, Object> deviceDetails = new HashMap<>();
                        userDetails.put("userName", mUserNameEditText.getEditText().getText()
                                .toString().trim());
                        userDetails.put("email", mUserEmailEditText.getEditText().getText()
                                .toString().trim());
                        userDetails.put("password", mPasswordEditText.getEditText().getText()
                                .toString().trim());
                        userDetails.put("userRole", "NEWSREPORTER");
                        // A blank referral code is sent as an empty string, so the key is always
                        // present; a non-blank one is sent untrimmed.
                        if (mReferalCode.getEditText().getText().length() <= 0) {
                            userDetails.put("referalCode", "");
                        } else {
                            userDetails.put("referalCode", mReferalCode.getEditText().getText().toString());
                        }


                        String userLat = pref.getValue("DeviceLatitude", "0.00");
                        String userLong = pref.getValue("DeviceLongitude", "0.00");
                        String androidId = AppUtils.getWlanMacAddress();
                        // Coordinates are added only when at least one differs from the '0.00'
                        // default. A latitude of '0.00' with a longitude of '12.5' sends both,
                        // while two '0.00' values, including the case where neither key was ever
                        // stored, send neither.
                        if(!userLat.equalsIgnoreCase("0.00") || !userLong.equalsIgnoreCase("0.00")){
                            deviceDetails.put("DeviceLatitude", userLat);
                            deviceDetails.put("DeviceLongitude", userLong);
                        }
                        deviceDetails.put("DeviceType", "Android");
                        JSONObject deviceInfoJson = AppUtils.getDeviceInfoJson();
                        // The device info goes in as a JSON string value, not as a nested map.
                        deviceDetails.put("deviceJson",deviceInfoJson.toString());
                        deviceDetails.put("userAndroidMac", androidId);

                        // The call returns at once; LoginCallback receives the reply later, on a
                        // path that does not run through this method.
                        renvoVioService.registerViaEmail(deviceDetails, userDetails).enqueue(new LoginCallback(SignupWithEmailFragment.this));
                    } else {
                        showToast(getResources().getString(R.string.no_internet));
                        mProgressBar.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    /**
     * Toggles only the username, password and repeat-password fields and the submit button; the
     * e-mail and referral code fields are left as they are.
     */
    private void setFormEnabled(boolean value) {
        mUserNameEditText.setEnabled(value);
        mPasswordEditText.setEnabled(value);
        mRepeatPasswordEditText.setEnabled(value);
        mSubmitButton.setEnabled(value);
    }

    /**
     * Reports one signup outcome through three analytics calls. With server user details it
     * reports those. With null it reports an empty name and e-mail and an id of 0, and the
     * registration event falls back to the text in the username and referral fields.
     */
    private void trackLogin(final UserDetails loggedinUser, final boolean successful){
        String userLat = pref.getValue("DeviceLatitude", "0.00");
        String userLong = pref.getValue("DeviceLongitude", "0.00");
        // Joins the stored coordinates as 'lat,long', for example '12.97,77.59', or '0.00,0.00'
        // when neither key is stored.
        String location = userLat.concat(",").concat(userLong);

        if(loggedinUser != null){

            // Each analytics call has its own try/catch, so one failing reporter cannot skip the
            // others or throw out of the response handling.
            try {
                AnalyticsEvents.logSignUp2(navigateFrom,
                        Constants.LOGIN_TYPE.Email.toString(),
                        loggedinUser.getUserName(),
                        loggedinUser.getEmailAddress(),
                        successful);
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                loggedinUser.getUserRole();
                loggedinUser.getUserAddress();
                CommonUtils.trackSignUp(getActivity(), loggedinUser.getUserId(), loggedinUser.getUserName(),
                        loggedinUser.getEmailAddress(), loggedinUser.getUserPictureUrl(),
                        navigateFrom, Constants.LOGIN_TYPE.Email.toString(), successful);
            }catch(Exception e){
                e.printStackTrace();
            }
            try {
                CommonUtils.trackRegistration(getActivity(), loggedinUser.getUserName(),
                        loggedinUser.getReferalCode(), Constants.LOGIN_TYPE.Email.toString(),
                        location, successful, "Registration screen");
            }catch (Exception e){
                e.printStackTrace();
            }
        }else{
            try {
                AnalyticsEvents.logSignUp2(navigateFrom,
                        Constants.LOGIN_TYPE.Email.toString(),
                        "",
                        "",
                        successful);
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                CommonUtils.trackSignUp(getActivity(), 0l, "",
                        "", "",
                        navigateFrom, Constants.LOGIN_TYPE.Email.toString(), successful);
            }catch(Exception e){
                e.printStackTrace();
            }
            try {
                CommonUtils.trackRegistration(getActivity(), mUserNameEditText.getEditText().getText().toString(),
                        mReferalCode.getEditText().getText().toString(), Constants.LOGIN_TYPE.Email.toString(),
                        location, successful, "Registration screen");
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
