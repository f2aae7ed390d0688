/*
 * ButterKnife view binder for VerifyEmailFragment: bind looks up each view by id in the source and
 * assigns it to the target's field, and unbind clears those fields again. findRequiredView throws
 * with the given description when an id is missing, so every view listed here must exist in the
 * layout. The reset_password view also gets a VerifyEmailClickListener that routes its clicks to
 * the fragment.
 */
package com.renvovio.app.android.ui.start.login;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renvovio.app.android.R;

@SuppressWarnings("unchecked")
public class VerifyEmailFragment$$ViewBinder<T extends VerifyEmailFragment>
        implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        // castView casts the found view to the field's declared type, here TextInputLayout; a view
        // of another type fails with the same field description.
        target.mEmailEditText = finder.castView(
                finder.findRequiredView(source, R.id.email_textinput, "field 'mEmailEditText'"),
                R.id.email_textinput, "field 'mEmailEditText'");
        target.mVerificationCodeText = finder.castView(
                finder.findRequiredView(source, R.id.verify_code_textinput,
                        "field 'mVerificationCodeText'"), R.id.verify_code_textinput,
                "field 'mVerificationCodeText'");
        // The reset_password view is kept in a local so the same instance can be both stored in
        // the field and given the click listener.
        View view;
        view = finder.findRequiredView(source, R.id.reset_password,
                "field 'mResetPassowrdButton' and method 'onClick'");
        target.mResetPassowrdButton = finder.castView(view, R.id.reset_password,
                "field 'mResetPassowrdButton'");
        // Only reset_password gets a listener, matching the single id named in the fragment's
        // @OnClick.
        view.setOnClickListener(new VerifyEmailClickListener(this, target));
        target.mVerifyText1 = finder.castView(
                finder.findRequiredView(source, R.id.verify_email_text1, "field 'mVerifyText1'"),
                R.id.verify_email_text1, "field 'mVerifyText1'");
        target.mVerifyText2 = finder.castView(
                finder.findRequiredView(source, R.id.verify_email_text2, "field 'mVerifyText2'"),
                R.id.verify_email_text2, "field 'mVerifyText2'");
        target.mProgressBar = finder.castView(
                finder.findRequiredView(source, R.id.process_bar, "field 'mProgressBar'"),
                R.id.process_bar, "field 'mProgressBar'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields lets the fragment drop its references to the old view hierarchy;
        // they must not be used again until bind runs.
        target.mEmailEditText = null;
        target.mVerificationCodeText = null;
        target.mResetPassowrdButton = null;
        target.mVerifyText1 = null;
        target.mVerifyText2 = null;
        target.mProgressBar = null;
    }
}
