/*
 * Collects a phone number before the location question of the sign-up flow. onViewCreated turns
 * two phrases of the terms label into clickable spans. onClick validates the phone entry and opens
 * a confirmation dialog that is given this fragment as its SimpleCallback. onComplete, reached
 * from that dialog or from skip, pushes the location permission screen.
 */
package com.renvovio.app.android.ui.start.login;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.utils.SpanLinkMovementMethod;

/**
 * Asks for the user's phone number and has it confirmed in a dialog; skipping or confirming both
 * continue to the location question.
 */
public class MobileVerificationFragment extends BaseFragment implements SimpleCallback {

    @Bind(R.id.phone_textinput)
    TextInputLayout mPhoneEditText;
    @Bind(R.id.terms_text_view)
    TextView mTermsTextView;

    public static MobileVerificationFragment newInstance() {
        return new MobileVerificationFragment();
    }

    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_mobile_verification;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The movement method lets the spans receive taps, and a transparent highlight hides the
        // selection tint while a span is pressed.
        mTermsTextView.setMovementMethod(SpanLinkMovementMethod.getInstance());
        mTermsTextView.setHighlightColor(Color.TRANSPARENT);
        String termsLabel = getString(R.string.signup_terms_label);
        // Both link phrases must appear verbatim inside signup_terms_label.
        int tosStart = termsLabel.indexOf(getString(R.string.terms_of_services));
        // indexOf finds the first occurrence of each phrase, and the span end is that start plus
        // the phrase length. For example, a phrase of 16 characters starting at 40 covers 40 to
        // 56.
        int privacyStart = termsLabel.indexOf(getString(R.string.privacy_policy));
        SpannableString s = new SpannableString(termsLabel);
        int blueColor = ContextCompat.getColor(getActivity(), R.color.colorPrimary);
        // Both spans get the primary color twice plus a light grey 0xFFEEEEEE, and flag 0 passes
        // no span flags.
        s.setSpan(new TermsOfServicesClickListener(this, blueColor, blueColor, 0xFFEEEEEE), tosStart,
                tosStart + getString(R.string.terms_of_services).length(), 0);
        s.setSpan(new PrivacyPolicyClickListener(this, blueColor, blueColor, 0xFFEEEEEE), privacyStart,
                privacyStart + getString(R.string.privacy_policy).length(), 0);
        mTermsTextView.setText(s, TextView.BufferType.SPANNABLE);
    }

    @OnClick({R.id.verify_button, R.id.skip_text})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.verify_button:
                // Because of trim, an entry of only spaces counts as empty.
                String phone = mPhoneEditText.getEditText().getText().toString().trim();
                // The error state is switched on only for an empty entry, so a later valid entry
                // clears an earlier error. The field's hint doubles as the error text.
                mPhoneEditText.setErrorEnabled(phone.length() == 0);
                if (phone.length() == 0) {
                    mPhoneEditText.setError(mPhoneEditText.getHint());
                } else {
                    // The dialog gets the trimmed number and this fragment as its callback, and it
                    // is shown under the tag confirm_phone.
                    ConfirmPhoneDialogFragment.newInstance(phone, this).show(getFragmentManager(), "confirm_phone");
                }
                break;
            case R.id.skip_text:
                // Skip takes the same path as a confirmed number.
                onComplete();
                break;
        }
    }

    /**
     * The number was confirmed; there is no phone verification service, so this moves on.
     */
    @Override
    public void onComplete() {
        pushFragment(LocationPermissionFragment.newInstance());
    }
}
