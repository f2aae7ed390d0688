/*
 * Shows the wallet balance passed in as an argument and lets the user request a PayPal withdrawal.
 * newInstance stores the balance under the "amount" key. onViewCreated reads it back along with
 * the user details from preferences and shows it with a smaller dollar sign. A click on withdraw
 * hides the keyboard, validates the email and amount, and checks connectivity and balance. It then
 * sends the request with the access token and user id and hands the reply to a WithdrawalCallback.
 * logWithdrawal reports an attempt to analytics with both the parsed amount and the raw amount
 * text.
 */
package com.renvovio.app.android.ui.start.profile;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.UserDetails;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.Constants;
import com.renvovio.app.android.utils.analytics.AnalyticsEvents;

import java.util.HashMap;

import javax.inject.Inject;

public class WithdrawalFragment extends BaseFragment {

    @Bind(R.id.paypal_text)
    EditText mPaypalText;

    @Bind(R.id.paypal_amount_textinput)
    TextInputLayout mPaypalAmount;

    @Bind(R.id.email_textinput)
    TextInputLayout mPaypalEmail;

    @Bind(R.id.tvWalletAmount)
    TextView tvWalletAmount;


    /**
     * Read from preferences in onViewCreated; its user id goes into the withdrawal request.
     */
    private UserDetails userDetails;
    /**
     * Stays 0.0 when no amount argument is given, so any positive withdrawal is then refused as
     * over balance.
     */
    private double walletBalance;

    @Inject
    Pref mPref;

    @Inject
    RenvoVioService mRenvoVioService;

    /**
     * Set only when the amount text parses; it stays null until the first successful parse.
     */
    Double withdrawAmount;

    // Hands the requested amount and the outcome flag to analytics
    static void logWithdrawal(WithdrawalFragment fragment, boolean success) {
        // Any exception, including a null withdrawAmount before any parse, is printed instead of
        // thrown, so logging never interrupts the caller.
        try {
            AnalyticsEvents.logWalletWithdraw(fragment.mPref, fragment.withdrawAmount.doubleValue(),
                    fragment.mPaypalAmount.getEditText().getText().toString(), success);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The balance goes into the arguments Bundle, which Android keeps with the fragment when it is
     * recreated.
     */
    public static WithdrawalFragment newInstance(double amount) {
        WithdrawalFragment fragment = new WithdrawalFragment();
        Bundle bundle = new Bundle();
        bundle.putDouble("amount", amount);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userDetails = AppUtils.getUserDetails(mPref);
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("amount")) {
            // A null Bundle or a missing key leaves walletBalance at 0.0.
            walletBalance = bundle.getDouble("amount", 0.0);
        }
        // A double is joined as Java formats it; for example, 25.0 shows "$ 25.0", with only the
        // "$" at 70% size because the span covers index 0 to 1.
        SpannableString span = new SpannableString("$ " + walletBalance);
        span.setSpan(new RelativeSizeSpan(0.7f), 0, 1, 33);
        tvWalletAmount.setText(span);

        // The host activity must have a LinearLayout with id parent_layout; otherwise the cast or
        // the setBackground call fails.
        LinearLayout rootView = (LinearLayout) getActivity().findViewById(R.id.parent_layout);
        rootView.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.background));

        CommonUtils.trackScreen(Constants.SCREEN_NAME.WITHDRAW.toString());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar title and PayPal label are set every time the fragment resumes, not only
        // once when it is created.
        TextView logoText = (TextView) getActivity().findViewById(R.id.toolbar_title);
        logoText.setText(getString(R.string.withdrawal).toUpperCase());
        mPaypalText.setText(R.string.paypal);

    }


    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_withdrawal_amount;
    }

    @OnClick(R.id.withdraw_button)
    void onClick(View v) {
        switch (v.getId()) {

            case R.id.withdraw_button:

                InputMethodManager imm = (InputMethodManager) getActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden before any checks, so it is closed even when a toast
                // follows.
                imm.hideSoftInputFromWindow(mPaypalAmount.getWindowToken(), 0);

                // Checks run in order: email, empty amount, parse, connectivity, balance, then
                // positivity. The first failing check shows its toast and no request is sent.
                if (!AppUtils.isValidEmail(mPaypalEmail.getEditText().getText().toString().trim())) { //paypal email entered is incorrect
                    showToast(getResources().getString(R.string.enter_valid_email));
                } else if (mPaypalAmount.getEditText().getText().toString().isEmpty()) {
                    showToast(getResources().getString(R.string.enter_valid_amount)); //empty withdrawal amount show error
                } else if (!mPaypalAmount.getEditText().getText().toString().isEmpty() &&
                        AppUtils.isValidEmail(mPaypalEmail.getEditText().getText().toString().trim())) { //if amount is valid and paypal email also valid


                    try {
                        // Text such as "abc" or "." fails to parse and shows the invalid amount
                        // toast, while "1e3" parses as 1000.
                        withdrawAmount = Double.parseDouble(mPaypalAmount.getEditText().getText().toString());
                    } catch (NumberFormatException e) {
                        showToast(getResources().getString(R.string.enter_valid_amount));
                        return;
                    }
                    if (!AppUtils.isInternetConnected(getActivity())) {
                        showToast(getResources().getString(R.string.no_internet));
                    } else if (walletBalance < withdrawAmount) {
                        showToast(getResources().getString(R.string.no_balance));
                    } else if (withdrawAmount <= 0) {                //entered amount is 0.0 or less
                        showToast(getResources().getString(R.string.enter_valid_amount));
                    } else {

                        if ((mPaypalEmail.getEditText().getText().length()) > 0 && AppUtils.isValidEmail(mPaypalEmail
                                .getEditText().getText())) {
                            // The PayPal email goes in a body map under payPalEmail, while the
                            // token, user id and amount are passed as separate arguments.
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("payPalEmail", mPaypalEmail.getEditText().getText().toString());

                            // The access token is read from preferences with an empty default.
                            // WithdrawalCallback receives this fragment to handle the reply.
                            mRenvoVioService.withDrawalWalletAmount(mPref.getValue("access_token", ""),
                                    userDetails.getUserId(), withdrawAmount, params)
                                    .enqueue(new WithdrawalCallback(this));
                        } else {
                            showToast(getResources().getString(R.string.enter_valid_email));
                        }
                    }
                }
                break;

        }
    }
}
