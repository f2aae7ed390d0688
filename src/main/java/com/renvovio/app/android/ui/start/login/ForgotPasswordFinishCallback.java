/*
 * Handles the reply to the request that completes a password reset, and acts only while the
 * fragment is attached. An HTTP error shows a generic toast. A missing or error-flagged body shows
 * the server message if there is one. A clean success shows any server message and finishes the
 * hosting activity.
 */
package com.renvovio.app.android.ui.start.login;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.WSResponse;

final class ForgotPasswordFinishCallback implements retrofit2.Callback<WSResponse> {
    private ForgotPasswordFragment fragment;

    ForgotPasswordFinishCallback(ForgotPasswordFragment fragment) {
        this.fragment = fragment;
    }

    public final void onResponse(retrofit2.Call<WSResponse> call, retrofit2.Response<WSResponse> response) {
        if (this.fragment.isAdded()) {
            if (!response.isSuccessful()) {
                this.fragment.showToast(this.fragment.getResources()
                        .getString(R.string.error_message));
            } else {
                if (null == response.body() || response.body().isError()) {
                    if (null != response.body() && !TextUtils.isEmpty(response.body().getMessage())) {
                        this.fragment.showToast(response.body().getMessage());
                    }
                } else {
                    if (response.isSuccessful() && !response.body().isError()) {
                        if (null != response.body() && !TextUtils.isEmpty(response.body().getMessage())) {
                            this.fragment.showToast(response.body().getMessage());
                        }
                        // Only this branch closes the screen. On every other outcome the filled-in
                        // form is left as it is.
                        this.fragment.getActivity().finish();
                    }
                }
            }
        }
    }

    public final void onFailure(retrofit2.Call<WSResponse> call, Throwable throwable) {
        if (!this.fragment.isAdded())
            return;
    }
}
