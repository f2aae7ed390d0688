/*
 * Clickable span in SignupWithEmailFragment that opens the terms of use in WebViewActivity. The
 * address is read from the fragment's Pref under the key termsofuse, falling back to a fixed
 * default, and is passed with a localized title as the web_url and title extras.
 */
package com.renvovio.app.android.ui.start.login;

import android.content.Intent;
import android.view.View;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.start.profile.WebViewActivity;
import com.renvovio.app.android.utils.ColoredClickableSpan;

final class TermsOfUseLinkListener extends ColoredClickableSpan {

    private SignupWithEmailFragment fragment;

    TermsOfUseLinkListener(SignupWithEmailFragment fragment, int i, int i2, int i3) {
        super(i, i2, 0xffeeeeee);
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View v) {
        Intent intentToShowTosPage = new Intent(fragment.getActivity(), WebViewActivity.class);
        // If no termsofuse value has been stored, the fixed default address is used.
        String termsURL = fragment.pref.getValue("termsofuse",
                "https://portal.example/static_pages/terms_of_use.html");
        intentToShowTosPage.putExtra("web_url", termsURL);
        intentToShowTosPage.putExtra("title", fragment.getResources().getString(R.string.title_activity_terms_of_services));
        // Started from the fragment with no custom transition, so the system's default activity
        // animation applies.
        fragment.startActivity(intentToShowTosPage);
    }
}
