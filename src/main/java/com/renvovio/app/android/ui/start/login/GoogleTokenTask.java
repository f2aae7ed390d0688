/*
 * Fetches a Google OAuth token off the main thread for the login fragment, then continues on the
 * main thread. doInBackground requests a token with the profile and email scopes for the first
 * account name passed to execute. Every exception it catches is logged and tracked as a failed
 * Google login, and the task then yields null. onPostExecute chooses the next step from that
 * token, and in every case it finishes by hiding the keyboard.
 */
package com.renvovio.app.android.ui.start.login;

import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.renvovio.app.android.utils.Constants;

import java.io.IOException;

final class GoogleTokenTask extends AsyncTask<String, Void, String> {

    private LoginFragment fragment;
    /**
     * Set only when UserRecoverableAuthException is caught in doInBackground. onPostExecute reads
     * it later on the main thread.
     */
    private Intent recoveryIntent;

    private GoogleTokenTask(LoginFragment fragment) {
        this.fragment = fragment;
    }

    GoogleTokenTask(LoginFragment fragment, byte marker) {
        this(fragment);
    }

    protected final String doInBackground(String[] accountNames) {

        return getGoogleToken(accountNames);
    }

    protected final void onPostExecute(String token) {
        super.onPostExecute(token);
        // "google" is passed as a literal, unlike other paths that use the Constants.LOGIN_TYPE
        // name. The token is null after any failure, which getGoogleToken has already reported;
        // a consent the user can still give is asked for, and its result fetches the token again.
        if (token != null) {
            LoginFragment.loginViaSocialMedia(this.fragment, "google", token, null);
        } else {
            this.fragment.hideProgress();
            if (recoveryIntent != null) {
                this.fragment.startActivityForResult(recoveryIntent, LoginFragment.GOOGLE_TOKEN_RECOVERY_REQUEST);
            }
        }
        this.fragment.hideKeyboard();
    }

    private String getGoogleToken(String[] accountNames) {

        // Only the first account name is used. Calling execute with no arguments would throw
        // ArrayIndexOutOfBoundsException here, on the background thread.
        String accountName = accountNames[0];
        String token = null;
        try {
            token = GoogleAuthUtil.getToken(this.fragment.getActivity(), accountName,
                    "oauth2:profile email");
        } catch (IOException e) {
            LoginFragment.trackLogin(this.fragment,
                    Constants.LOGIN_TYPE.Google.toString(), false);

            Log.e(LoginFragment.TAG, e.getMessage());
        } catch (UserRecoverableAuthException e) {
            recoveryIntent = e.getIntent();
            LoginFragment.trackLogin(this.fragment,
                    Constants.LOGIN_TYPE.Google.toString(), false);

            Log.e(LoginFragment.TAG, e.getMessage());
        } catch (GoogleAuthException e) {
            LoginFragment.trackLogin(this.fragment,
                    Constants.LOGIN_TYPE.Google.toString(), false);

            Log.e(LoginFragment.TAG, e.getMessage());
        }
        return token;
    }
}
