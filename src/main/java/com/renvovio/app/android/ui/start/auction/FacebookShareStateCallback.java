/*
 * Reflects the outcome of a Facebook request on AddInfoFragment's share button. Success shows the
 * active icon and tags the button true; cancel and error show the inactive icon and tag it false.
 */
package com.renvovio.app.android.ui.start.auction;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.renvovio.app.android.R;

final class FacebookShareStateCallback implements FacebookCallback {
    private AddInfoFragment fragment;

    FacebookShareStateCallback(AddInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object object) {
        // Icon and tag are always set together, so the Boolean tag can serve as the button's
        // on/off state.
        this.fragment.mBtnFacebook.setImageResource(R.drawable.share_facebook_active);
        this.fragment.mBtnFacebook.setTag(Boolean.valueOf(true));
    }

    @Override
    public final void onCancel() {
        this.fragment.mBtnFacebook.setImageResource(R.drawable.share_facebook_inactive);
        this.fragment.mBtnFacebook.setTag(Boolean.valueOf(false));
    }

    @Override
    public final void onError(FacebookException facebookException) {
        this.fragment.mBtnFacebook.setImageResource(R.drawable.share_facebook_inactive);
        this.fragment.mBtnFacebook.setTag(Boolean.valueOf(false));
    }
}
