package com.renvovio.app.android.ui.start.login;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.WSResponse;

final class ForgotPasswordFinishCallback implements retrofit2.j<WSResponse> {
    private ForgotPasswordFragment fragment;

    ForgotPasswordFinishCallback(ForgotPasswordFragment fragment) {
        this.fragment = fragment;
    }

    public final void a(retrofit2.av<WSResponse> response) {
        // The activity is only closed when the server reports no error; every other outcome leaves
        // the screen open.
        if (this.fragment.isAdded()) {
            if (!response.c()) {
                this.fragment.showToast(this.fragment.getResources()
                        .getString(R.string.error_message));
            } else {
                if (response.d().isError()) {
                    if (null != response.d() && !TextUtils.isEmpty(response.d().getMessage())) {
                        this.fragment.showToast(response.d().getMessage());
                    }
                } else {
                    if (response.c() && !response.d().isError()) {
                        if (null != response.d() && !TextUtils.isEmpty(response.d().getMessage())) {
                            this.fragment.showToast(response.d().getMessage());
                        }
                        this.fragment.getActivity().finish();
                    }
                }
            }
        }
    }

    /**
     * A network failure gives the user no feedback and does not reset the form.
     */
    public final void a(Throwable throwable) {
        if (!this.fragment.isAdded())
            return;
    }
}
