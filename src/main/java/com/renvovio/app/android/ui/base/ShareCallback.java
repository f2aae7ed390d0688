package com.renvovio.app.android.ui.base;

import android.text.TextUtils;
import android.util.Log;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.av;

/**
 * Handles the social share response; it does nothing once the fragment is detached.
 */
class ShareCallback implements retrofit2.j<WSResponse> {

    private BaseFragment fragment;

    ShareCallback(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(av<WSResponse> response) {
        if (fragment.isAdded()) {
            fragment.hideProgress();
            // An HTTP 500 from the share call is treated as an invalid session and logs the user
            // out.
            if (response.a() == 500) {
                AppUtils.logout(fragment.getActivity(), fragment.pref);
            } else if (!response.c()) {
                fragment.showToast(fragment.getResources().getString(R.string.error_message));
            } else if (response.d().isError()) {
                if (response.d() != null && !TextUtils.isEmpty(response.d().getMessage())) {
                    fragment.showToast(response.d().getMessage());
                }
            } else if (response.c() && !response.d().isError()) {
                if (response.d() != null && !TextUtils.isEmpty(response.d().getMessage())) {
                    fragment.showToast(response.d().getMessage());
                }
            }
        }
    }

    @Override
    public final void a(Throwable t) {
        if (fragment.isAdded()) {
            fragment.hideProgress();
            Log.e("", "error:" + t.getMessage());
        }
    }
}
