/*
 * Clickable span in SignupWithEmailFragment that opens the privacy policy in WebViewActivity. The
 * address is read from the fragment's Pref under the key privacypolicy, with a fixed fallback, and
 * passed along with a localized title as the web_url and title extras.
 */
package com.renvovio.app.android.ui.start.login;

import android.content.Intent;
import android.view.View;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.start.profile.WebViewActivity;
import com.renvovio.app.android.utils.ColoredClickableSpan;

final class PrivacyPolicyLinkListener extends ColoredClickableSpan {

    private SignupWithEmailFragment fragment;

    PrivacyPolicyLinkListener(SignupWithEmailFragment fragment, int i, int i2, int i3) {
        super(i, i2, 0xffeeeeee);
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View v) {
        Intent intentToShowPrivacyPage = new Intent(fragment.getActivity(), WebViewActivity.class);
        // If nothing is stored under privacypolicy, the fixed default address is used.
        String privacyURL = fragment.pref.getValue("privacypolicy",
                "https://portal.example/static_pages/privacy_policy.html");
        intentToShowPrivacyPage.putExtra("web_url", privacyURL);
        intentToShowPrivacyPage.putExtra("title", fragment.getResources().getString(R.string.title_activity_privacy_policy));
        fragment.startActivity(intentToShowPrivacyPage);
        // Called right after startActivity so the new screen slides in from the right while this
        // one leaves to the left.
        fragment.getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }
}
