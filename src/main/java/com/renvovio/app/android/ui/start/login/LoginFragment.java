/*
 * Signs a user in with an e-mail and password or with a Facebook, Twitter or Google account, then
 * saves the session and requests the user statistics. attemptLogin validates the form and sends
 * the e-mail login itself. The social buttons start each SDK's own flow, whose result comes back
 * through onActivityResult and ends in loginViaSocialMedia. Every server reply goes through
 * handleLoginResponse, which either saves the login details and queues the statistics call, or
 * re-enables the form and reports the failure. The injected service and pref, the six form
 * controls toggled by setFormEnabled, and navigateFrom for analytics are shared by all of these
 * paths.
 */
package com.renvovio.app.android.ui.start.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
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
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import java.util.Arrays;
import java.util.HashMap;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Login form: e-mail and password, or a Facebook, Twitter or Google account. Every path ends in a
 * login call to the service, then the user statistics are fetched and the screen closes with
 * RESULT_OK.
 */
public class LoginFragment extends BaseFragment {

    static final String TAG = LoginFragment.class.getSimpleName();

    /**
     * Request code of the Google account chooser.
     */
    private static final int GOOGLE_SIGN_IN_REQUEST = 9001;
    /**
     * Request code of the screen that recovers a Google token; onActivityResult runs the token
     * task again only when that screen returns RESULT_OK.
     */
    static final int GOOGLE_TOKEN_RECOVERY_REQUEST = 9002;
    /**
     * E-mail of the chosen Google account, kept so a token recovery can ask again for the same
     * account.
     */
    private String googleAccountName;

    /**
     * Injected; every login path and the statistics call go through it, so injection must happen
     * before any button is used.
     */
    @Inject
    RenvoVioService service;
    /**
     * Holds the stored device location, the saved login details and the "access_token" that the
     * statistics call reads back.
     */
    @Inject
    Pref pref;
    /**
     * A TextInputLayout, not an EditText: text is read through getEditText() and validation errors
     * are set on the layout.
     */
    @Bind(R.id.email_textinput)
    TextInputLayout mEmailEditText;
    @Bind(R.id.password_textinput)
    TextInputLayout mPasswordEditText;
    @Bind(R.id.show_password_text)
    TextView mShowPasswordText;
    @Bind(R.id.process_bar)
    ProgressBar mProgressBar;
    @Bind(R.id.login_button)
    Button mLoginButton;
    @Bind(R.id.facebook_login_button)
    Button mFacebookButton;
    @Bind(R.id.twitter_login_button)
    Button mTwitterButton;
    @Bind(R.id.google_login_button)
    Button mGoogleButton;

    /**
     * Toggled by the "show password" span; the password field shows its text while this is true.
     */
    boolean passwordVisible;
    /**
     * The Facebook token of the last successful Facebook login.
     */
    String accessToken;
    /**
     * Replaced in onCreate by the "navigateFrom" intent extra, which is null when the extra is
     * absent; it is passed to both analytics calls in trackLogin.
     */
    private String navigateFrom = "";
    /**
     * Null until the Facebook button is tapped, so onActivityResult forwards results to it only
     * after a Facebook login has begun; each tap creates a new one.
     */
    private CallbackManager callbackManager;
    /**
     * Created on each Twitter tap; onActivityResult hands it only results with the Twitter SDK's
     * default request code.
     */
    private TwitterAuthClient twitterAuthClient;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    // Twitter login with the token and secret of the Twitter session
    static void loginWithTwitter(LoginFragment fragment, String token, String secret) {
        // Twitter is the only caller that passes a non-null secret, which adds the "secret"
        // header.
        loginViaSocialMedia(fragment, Constants.LOGIN_TYPE.Twitter.toString(), token, secret);
    }

    // Sends the social network token to the service; the secret is only set for Twitter
    static void loginViaSocialMedia(LoginFragment fragment, String socialType, String token, String secret) {
        // The social button handlers disabled the form before their SDK flow began, so this early
        // return must enable it again or the screen would stay locked.
        if (!AppUtils.isInternetConnected(fragment.getActivity())) {
            fragment.showToast(fragment.getResources().getString(R.string.no_internet));
            fragment.hideProgress();
            reenableForm(fragment, true);
            return;
        }
        fragment.showProgress();
        fragment.setFormEnabled(false);
        // getDeviceDetails builds a new map on every call, so the token and secret added here
        // never leak into another request.
        HashMap<String, Object> headers = fragment.getDeviceDetails();
        headers.put("token", token);
        if (secret != null) {
            headers.put("secret", secret);
        }
        HashMap<String, Object> query = new HashMap<>();
        query.put("isAccountExist", false);
        // The login type travels with the callback so the eventual trackLogin reports the network
        // that was used.
        fragment.service.loginViaSocialMedia(headers, socialType, query)
                .enqueue(new LoginResponseCallback(fragment, socialType));
    }

    /**
     * Reports a login attempt; on success the user saved by the login is reported too.
     */
    static void trackLogin(LoginFragment fragment, String loginType, boolean successful) {
        // The user is read from prefs only on success, because handleLoginResponse saves the login
        // details just before calling this; on failure the name and e-mail are sent as empty
        // strings and the id as 0.
        UserDetails user = successful ? AppUtils.getUserDetails(fragment.pref) : null;
        // Each analytics call has its own try block, so an exception in the first still lets the
        // sign-up tracking run.
        try {
            AnalyticsEvents.logLogin2(fragment.navigateFrom, loginType,
                    user != null ? user.getUserName() : "",
                    user != null ? user.getEmailAddress() : "", successful);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (user != null) {
                CommonUtils.trackSignUp(fragment.getActivity(), user.getUserId(), user.getUserName(), user.getEmailAddress(),
                        user.getUserPictureUrl(), fragment.navigateFrom, loginType, successful);
            } else {
                CommonUtils.trackSignUp(fragment.getActivity(), 0l, "", "", "", fragment.navigateFrom, loginType, successful);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Handles the server response of any login, then fetches the user statistics
    static void handleLoginResponse(LoginFragment fragment, Response<LoginWSResponseAllDetails> response, String loginType) {
        // A 500 is tested before anything else: the form is enabled again, the failure is reported
        // and AppUtils.logout is called; no message is shown.
        if (response.code() == 500) {
            fragment.hideProgress();
            fragment.mProgressBar.setVisibility(View.GONE);
            reenableForm(fragment, true);
            trackLogin(fragment, loginType, false);
            AppUtils.logout(fragment.getActivity(), fragment.pref);
        } else if (response.isSuccessful() && response.body() != null && !response.body().isError()) {
            LoginWSResponseAllDetails details = response.body();
            // Login details are saved before the statistics call, because that call reads
            // "access_token" back from prefs.
            AppUtils.saveLoginDetails(fragment.getActivity(), details, fragment.pref, fragment.service);
            trackLogin(fragment, loginType, true);
            // A second connectivity check: if the connection dropped, the login is already saved
            // but the statistics call is skipped and the screen stays open.
            if (!AppUtils.isInternetConnected(fragment.getActivity())) {
                fragment.showToast(fragment.getResources().getString(R.string.no_internet));
                fragment.hideProgress();
                fragment.mProgressBar.setVisibility(View.GONE);
                reenableForm(fragment, true);
            } else {
                // The token is read back from prefs, which is only filled in because
                // saveLoginDetails ran earlier in this branch.
                fragment.service.getUserStatisctics(fragment.pref.getValue("access_token", ""))
                        .enqueue(new LoginUserStatsCallback(fragment));
            }
        } else {
            // Covers non-2xx codes other than 500, a missing body and a body flagged as an error;
            // a toast appears only when the body carries a non-empty message.
            fragment.hideProgress();
            fragment.mProgressBar.setVisibility(View.GONE);
            if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                fragment.showToast(response.body().getMessage());
            }
            reenableForm(fragment, true);
            trackLogin(fragment, loginType, false);
        }
    }

    /**
     * Forwards to the private setFormEnabled with the boolean unchanged, so callers that use the
     * static helpers can enable or disable the form.
     */
    static void reenableForm(LoginFragment fragment, boolean value) {
        fragment.setFormEnabled(value);
    }

    // Marks the user as logged in and closes the screen with a success result
    static void finishWithLoginSuccess(LoginFragment fragment) {
        // The flag is stored before the activity finishes, and getActivity() must still return the
        // host here, or the result and finish calls would fail.
        fragment.pref.setValue("is_logged_in", true);
        fragment.getActivity().setResult(Activity.RESULT_OK);
        fragment.getActivity().finish();
    }

    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_login;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null when the extra is missing, which overwrites the "" default.
        if (getActivity().getIntent() != null) {
            navigateFrom = getActivity().getIntent().getStringExtra("navigateFrom");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPasswordEditText.getEditText().setOnEditorActionListener(new LoginEditorActionListener(this));
        // The movement method lets the span receive taps, and the transparent highlight stops the
        // tapped text from being shaded.
        mShowPasswordText.setMovementMethod(SpanLinkMovementMethod.getInstance());
        mShowPasswordText.setHighlightColor(Color.TRANSPARENT);
        SpannableString s = new SpannableString(mShowPasswordText.getText());
        int blueColor = ContextCompat.getColor(getActivity(), R.color.colorPrimary);
        // One clickable span covers the whole label, from 0 to its length, so a tap anywhere on it
        // toggles the password visibility.
        s.setSpan(new PasswordVisibilityClickListener(this, blueColor, blueColor, 0xFFEEEEEE), 0, s.length(), 0);
        mShowPasswordText.setText(s, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, so returning to this screen logs it again.
        CommonUtils.trackScreen(getActivity(), "Login screen", 0l);
    }

    @OnClick({R.id.login_button, R.id.forgot_password_text, R.id.facebook_login_button,
            R.id.twitter_login_button, R.id.google_login_button, R.id.signup_text})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_button:
                // The keyboard is hidden before validation, so any error shown on the fields is
                // not covered by it.
                hideKeyboard();
                attemptLogin();
                break;
            case R.id.forgot_password_text:
                startActivity(new Intent(getActivity(), ForgotPasswordActivity.class));
                break;
            case R.id.facebook_login_button:
                // The form is disabled before the SDK opens, and the new CallbackManager replaces
                // any earlier one so only this attempt receives the result.
                setFormEnabled(false);
                callbackManager = CallbackManager.Factory.create();
                LoginManager loginManager = LoginManager.getInstance();
                loginManager.registerCallback(callbackManager, new FacebookLoginCallback(this));
                loginManager.logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
                break;
            case R.id.twitter_login_button:
                setFormEnabled(false);
                // A fresh client per tap; its authorize result arrives in onActivityResult under
                // TwitterAuthConfig.DEFAULT_AUTH_REQUEST_CODE.
                twitterAuthClient = new TwitterAuthClient();
                twitterAuthClient.authorize(getActivity(), new LoginTwitterCallback(this));
                break;
            case R.id.google_login_button:
                // The Google path leaves the form enabled. requestEmail() is needed because the
                // e-mail of the returned account is the input of the token task.
                GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail().build();
                // Started from the fragment, so the result comes back to this fragment's
                // onActivityResult with GOOGLE_SIGN_IN_REQUEST.
                startActivityForResult(GoogleSignIn.getClient(getActivity(), options).getSignInIntent(),
                        GOOGLE_SIGN_IN_REQUEST);
                break;
            case R.id.signup_text:
                pushFragment(SignupWithEmailFragment.newInstance());
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The checks run in order: both Google codes first, then Twitter's own request code, and
        // any other result goes to the Facebook manager if one exists.
        if (requestCode == GOOGLE_SIGN_IN_REQUEST) {
            try {
                // getResult throws ApiException when sign-in fails or is cancelled; that failure
                // is reported and a long toast is shown, and the form needs no reset because this
                // path never disabled it.
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data)
                        .getResult(ApiException.class);
                showProgress();
                googleAccountName = account.getEmail();
                new GoogleTokenTask(this, (byte) 0).execute(googleAccountName);
            } catch (ApiException e) {
                trackLogin(this, Constants.LOGIN_TYPE.Google.toString(), false);
                showLongToast(getResources().getString(R.string.google_login_failed_message));
            }
        } else if (requestCode == GOOGLE_TOKEN_RECOVERY_REQUEST && resultCode == Activity.RESULT_OK) {
            showProgress();
            new GoogleTokenTask(this, (byte) 0).execute(googleAccountName);
        } else if (twitterAuthClient != null && requestCode == TwitterAuthConfig.DEFAULT_AUTH_REQUEST_CODE) {
            twitterAuthClient.onActivityResult(requestCode, resultCode, data);
        } else if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Validates the e-mail and password, then sends them to the service.
     */
    void attemptLogin() {
        // Errors from an earlier attempt are cleared first, so only the current check's message is
        // shown.
        mEmailEditText.setError(null);
        mPasswordEditText.setError(null);
        mEmailEditText.setErrorEnabled(false);
        mPasswordEditText.setErrorEnabled(false);
        // Only the e-mail is trimmed here; the password is trimmed later, just before it is
        // encoded.
        String email = mEmailEditText.getEditText().getText().toString().trim();
        String password = mPasswordEditText.getEditText().getText().toString();
        // The checks stop at the first failure, so at most one error is shown. For example, an
        // empty e-mail hides any password problem.
        if (email.length() == 0) {
            mEmailEditText.setErrorEnabled(true);
            mEmailEditText.setError(getString(R.string.enter_useremail));
        } else if (!AppUtils.isValidEmail(email)) {
            mEmailEditText.setErrorEnabled(true);
            mEmailEditText.setError(getString(R.string.enter_valid_email));
        } else if (password.length() == 0) {
            mPasswordEditText.setErrorEnabled(true);
            mPasswordEditText.setError(getString(R.string.enter_password));
        } else if (!AppUtils.isInternetConnected(getActivity())) {
            showToast(getResources().getString(R.string.no_internet));
        } else {
            setFormEnabled(false);
            mProgressBar.setVisibility(View.VISIBLE);
            HashMap<String, Object> headers = getDeviceDetails();
            headers.put("email", email);
            // Sent Base64-encoded, as the reset screen sends a new password; NO_WRAP keeps the
            // header on one line.
            headers.put("password", Base64.encodeToString(password.trim().getBytes(), Base64.NO_WRAP));
            service.loginViaEmail(headers).enqueue(new EmailLoginCallback(this));
        }
    }

    /**
     * Shows or masks the password according to passwordVisible, keeping the cursor at the end.
     */
    void updatePasswordVisibility() {
        EditText passwordText = mPasswordEditText.getEditText();
        // A null transformation shows the raw text; the password transformation masks each
        // character.
        passwordText.setTransformationMethod(passwordVisible ? null : PasswordTransformationMethod.getInstance());
        passwordText.setSelection(passwordText.getText().length());
    }

    /**
     * The forgot-password and sign-up links are not part of this group and stay tappable during a
     * request.
     */
    private void setFormEnabled(boolean value) {
        mEmailEditText.setEnabled(value);
        mPasswordEditText.setEnabled(value);
        mLoginButton.setEnabled(value);
        mFacebookButton.setEnabled(value);
        mTwitterButton.setEnabled(value);
        mGoogleButton.setEnabled(value);
    }

    /**
     * The device headers the sign-up screen also sends; the location only when one is stored.
     */
    private HashMap<String, Object> getDeviceDetails() {
        // A new map is built on each call, so callers can add their own headers to it.
        HashMap<String, Object> deviceDetails = new HashMap<>();
        String userLat = pref.getValue("DeviceLatitude", "0.00");
        String userLong = pref.getValue("DeviceLongitude", "0.00");
        // "0.00" counts as no stored location. Both coordinates are sent when either one differs
        // from it, so latitude "0.00" with longitude "2.35" still sends the pair.
        if (!userLat.equalsIgnoreCase("0.00") || !userLong.equalsIgnoreCase("0.00")) {
            deviceDetails.put("DeviceLatitude", userLat);
            deviceDetails.put("DeviceLongitude", userLong);
        }
        deviceDetails.put("DeviceType", "Android");
        deviceDetails.put("deviceJson", AppUtils.getDeviceInfoJson().toString());
        deviceDetails.put("userAndroidMac", AppUtils.getWlanMacAddress());
        return deviceDetails;
    }
}
