/*
 * Facebook callback for AddInfoFragment. On success it moves on to requesting publish permissions;
 * on cancel or error it returns the Facebook share button to its inactive look.
 */
package com.renvovio.app.android.ui.start.auction;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.renvovio.app.android.R;

final class FacebookShareCallback implements FacebookCallback {
    private AddInfoFragment fragment;

    FacebookShareCallback(AddInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object object) {
        this.fragment.loginWithPublishPermissions();
    }

    @Override
    public final void onCancel() {
        // The Boolean tag is set to false together with the inactive icon, so the tag and the icon
        // stay in step.
        this.fragment.mBtnFacebook.setImageResource(R.drawable.share_facebook_inactive);
        this.fragment.mBtnFacebook.setTag(Boolean.valueOf(false));
    }

    @Override
    public final void onError(FacebookException facebookException) {
        this.fragment.mBtnFacebook.setImageResource(R.drawable.share_facebook_inactive);
        this.fragment.mBtnFacebook.setTag(Boolean.valueOf(false));
    }
}
