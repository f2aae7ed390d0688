/*
 * Clickable text span for MobileVerificationFragment; a click shows a short Snackbar with the
 * privacy_policy string, anchored to the clicked view, and opens no page.
 */
package com.renvovio.app.android.ui.start.login;

import android.support.design.widget.Snackbar;
import android.view.View;

import com.renvovio.app.android.R;
import com.renvovio.app.android.utils.ColoredClickableSpan;

final class PrivacyPolicyClickListener extends ColoredClickableSpan {

    PrivacyPolicyClickListener(MobileVerificationFragment fragment, int i, int i2, int i3) {
        super(i, i2, 0xffeeeeee);
    }


    @Override
    public final void onClick(View v) {
        Snackbar.make(v, R.string.privacy_policy, Snackbar.LENGTH_SHORT).show();
    }
}
