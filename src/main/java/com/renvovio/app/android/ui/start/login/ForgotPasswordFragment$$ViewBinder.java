/*
 * Binds the email, code, new-password and repeat-password inputs and the reset button to the
 * fragment's fields. Every lookup is required, so a layout missing any of these ids fails at bind
 * time with the field's name.
 */
package com.renvovio.app.android.ui.start.login;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.renvovio.app.android.R;

public class ForgotPasswordFragment$$ViewBinder<T extends ForgotPasswordFragment>
    implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object obj) {
        target.mEmailEditText = (TextInputLayout)finder.castView((View)finder.findRequiredView(obj, R.id.email_textinput, "field 'mEmailEditText'"), R.id.email_textinput, "field 'mEmailEditText'");
        target.mVerificationCodeText = (TextInputLayout)finder.castView((View)finder.findRequiredView(obj, R.id.verify_code_textinput, "field 'mVerificationCodeText'"), R.id.verify_code_textinput, "field 'mVerificationCodeText'");
        target.mPasswordEditText = (TextInputLayout)finder.castView((View)finder.findRequiredView(obj, R.id.new_password_textinput, "field 'mPasswordEditText'"), R.id.new_password_textinput, "field 'mPasswordEditText'");
        target.mRepeatPasswordEditText = (TextInputLayout)finder.castView((View)finder.findRequiredView(obj, R.id.repeat_password_textinput, "field 'mRepeatPasswordEditText'"), R.id.repeat_password_textinput, "field 'mRepeatPasswordEditText'");
        // The button is looked up once and that view serves both as the field and as the click
        // source.
        View view = (View)finder.findRequiredView(obj, R.id.reset_password, "field 'mResetPassowrdButton' and method 'onClick'");
        target.mResetPassowrdButton = (Button)finder.castView(view, R.id.reset_password, "field 'mResetPassowrdButton'");
        // Clicks reach the fragment's onClick through ForgotPasswordClickListener, which gets the
        // target.
        view.setOnClickListener(new ForgotPasswordClickListener(this, target));
    }

    /**
     * Only the fields are cleared; the click listener stays attached to the view.
     */
    @Override
    public void unbind(T target) {
        target.mEmailEditText = null;
        target.mVerificationCodeText = null;
        target.mPasswordEditText = null;
        target.mRepeatPasswordEditText = null;
        target.mResetPassowrdButton = null;
    }
}
