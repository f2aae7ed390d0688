/*
 * Clickable text span that opens the terms-of-use page in WebViewActivity. It takes the page
 * address from the "termsofuse" preference and the screen title from string resources.
 */
package com.renvovio.app.android.ui.start.auction;

import android.content.Intent;
import android.view.View;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.start.profile.WebViewActivity;
import com.renvovio.app.android.utils.ColoredClickableSpan;

final class TermsOfUseSpan extends ColoredClickableSpan {
    private AddInfoFragment fragment;

    TermsOfUseSpan(AddInfoFragment addInfoFragment, int normalColor, int pressedColor, int backgroundColor) {
        super(normalColor, pressedColor, -1118482);
        this.fragment = addInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.fragment.getActivity(), WebViewActivity.class);
        // The second argument is the default handed to the preferences lookup for the "termsofuse"
        // key.
        intent.putExtra("web_url", this.fragment.prefs.getValue("termsofuse", "https://newsmarket.example/static_pages/terms_of_use.html"));
        intent.putExtra("title", this.fragment.getResources().getString(R.string.title_activity_terms_of_services));
        this.fragment.startActivity(intent);
    }
}
