/*
 * Takes a card payment for one media and news stock, and can store the chosen licence under a
 * name. onViewCreated reads the ids, the licence JSON string and the price from the arguments and
 * wires the input listeners. onClick routes the buttons to pay, saveLicence or back navigation.
 * pay checks the card fields and connectivity, builds a StripeCard, posts the licence and hands
 * the card to LicenceRequestCallback. createStripeToken, makePayment and logPurchase are
 * package-visible steps, and makePayment sends the licenceId field, which nothing in this class
 * assigns.
 */
package com.renvovio.app.android.ui.start.payment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.NewsstockLicencePriceWSResponse;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.stripe.Stripe;
import com.renvovio.app.android.stripe.StripeCard;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.analytics.AnalyticsEvents;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Card payment for one licence of a media. Pay first registers the licence request, then
 * LicenceRequestCallback has the card tokenised and StripeTokenCallback pays with the token; the
 * licence can also be saved under a name for later purchases.
 */
public class CartPaymentFragment extends BaseFragment {

    /**
     * Placeholder for the Stripe publishable key.
     */
    private static final String STRIPE_PUBLISHABLE_KEY = "pk_placeholder";

    /**
     * Retrofit service for the licence and payment calls; pref supplies the access token and user
     * id sent with them.
     */
    @Inject
    RenvoVioService renvoVioService;
    @Inject
    Pref pref;

    /**
     * Package-private so CartPaymentFragment$$ViewBinder can assign them; they are null before
     * binding and after unbind.
     */
    EditText edtCardNumber;
    EditText edtExpiration;
    EditText edtCvc;
    CheckBox chLicenceName;
    View mLicenceNameLayout;
    EditText mLicenceName;
    Button mSaveLicence;

    /**
     * Length of the expiry text before the last edit, kept by CardExpirationTextWatcher.
     */
    int retries;
    /**
     * newsStockId and mediaId come from the arguments, where Bundle.getLong gives 0 for a missing
     * key.
     */
    long newsStockId;
    long mediaId;
    long licenceId;
    /**
     * Id of the card token the payment is made with.
     */
    String defaultText;
    /**
     * Null when the arguments lack mPriceResponse; pay reads it only inside a try block.
     */
    private NewsstockLicencePriceWSResponse priceResponse;
    private String licenceString = "";

    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_cart_payment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Null when the hosting activity's intent had no extras; every field then keeps its
        // initial value.
        Bundle args = getArguments();
        if (args != null) {
            newsStockId = args.getLong("newsStockId");
            mediaId = args.getLong("mediaId");
            licenceString = args.getString("licenceString", "");
            priceResponse = (NewsstockLicencePriceWSResponse) args.getSerializable("mPriceResponse");
            // An already saved licence needs no name to be saved again.
            if (args.getBoolean("isSavedLicense", false)) {
                chLicenceName.setVisibility(View.GONE);
            }
        }
        edtExpiration.addTextChangedListener(new CardExpirationTextWatcher(this));
        edtCvc.setOnEditorActionListener(new EditorDoneActionListener(this));
        chLicenceName.setOnCheckedChangeListener(new LicenceNameToggleListener(this));
        mLicenceNameLayout.setVisibility(View.GONE);
    }

    void onClick(View view) {
        // ivClose and btnCancel share one branch; any other id does nothing.
        switch (view.getId()) {
            case R.id.btnPay:
                AppUtils.hideSoftKeyboard(getActivity());
                pay();
                break;
            case R.id.btnSaveLicence:
                saveLicence();
                break;
            case R.id.ivClose:
            case R.id.btnCancel:
                getActivity().onBackPressed();
                break;
        }
    }

    /**
     * Checks the card fields, then registers the licence request; LicenceRequestCallback goes on
     * with the card.
     */
    final void pay() {
        String expiration = edtExpiration.getText().toString();
        // Each check stops at the first failing field and marks only that one with an error.
        if (TextUtils.isEmpty(edtCardNumber.getText().toString().trim())) {
            edtCardNumber.setError(getString(R.string.card_exception));
            return;
        }
        // Expiry is read untrimmed and must be exactly two digits, a slash and two digits, e.g.
        // "07/26".
        if (!expiration.matches("\\d{2}/\\d{2}")) {
            edtExpiration.setError(getString(R.string.card_exception));
            return;
        }
        if (TextUtils.isEmpty(edtCvc.getText().toString().trim())) {
            edtCvc.setError(getString(R.string.card_exception));
            return;
        }
        if (!AppUtils.isInternetConnected(getActivity())) {
            showToast(getResources().getString(R.string.no_internet));
            return;
        }
        // Because the pattern has already matched, parseInt cannot fail: "07/26" gives month 7
        // from substring(0, 2) and year 26 from substring(3).
        StripeCard card = new StripeCard(edtCardNumber.getText().toString(), Integer.parseInt(expiration.substring(0, 2)),
                Integer.parseInt(expiration.substring(3)), edtCvc.getText().toString());
        // Analytics failures, including a null priceResponse, are caught so they never stop the
        // payment.
        try {
            AnalyticsEvents.logStartCheckout2(pref, newsStockId, mediaId,
                    priceResponse.getNewsstockLicencePrice().getNewsStockBuyPrice(), "Card", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        showProgress();
        JSONObject licence = new JSONObject();
        try {
            licence.put("mediaId", mediaId);
            licence.put("newsStockId", newsStockId);
            licence.put("licenceJson", licenceString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), licence.toString());
        // The request runs asynchronously. An absent token is sent as an empty string, and the
        // card travels with the callback instead of being kept in a field.
        renvoVioService.saveLicence(pref.getValue("access_token", ""), body, AppUtils.getUserId(pref))
                .enqueue(new LicenceRequestCallback(this, card));
    }

    /**
     * Saves the licence under the typed name for later purchases.
     */
    private void saveLicence() {
        if (TextUtils.isEmpty(mLicenceName.getText().toString().trim())) {
            mLicenceName.setError(getString(R.string.licence));
            return;
        }
        // Input and button are disabled while the request is pending so the same name cannot be
        // sent twice.
        mLicenceName.setEnabled(false);
        mSaveLicence.setEnabled(false);
        JSONObject licence = new JSONObject();
        try {
            licence.put("licenceJson", licenceString);
            licence.put("customLicenceName", mLicenceName.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), licence.toString());
        // The licence is saved against mediaId, with the licence JSON string and the trimmed name
        // as the body.
        renvoVioService.saveLicenceForFuture(pref.getValue("access_token", ""), mediaId, body)
                .enqueue(new SaveLicenceCallback(this));
    }

    void createStripeToken(StripeCard card) {
        // A new Stripe client is built for each call, and the token result goes to
        // StripeTokenCallback.
        new Stripe(STRIPE_PUBLISHABLE_KEY).createToken(card, new StripeTokenCallback(this));
    }

    void makePayment(String tokenId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("stripeToken", tokenId);
        // The token travels in the params map under stripeToken, with CARD as the payment method
        // and the media and licence ids in the request.
        renvoVioService.payPayment(pref.getValue("access_token", ""), mediaId, licenceId, params, "CARD")
                .enqueue(new PaymentCallback(this));
    }

    void logPurchase(boolean success) {
        // mediaId goes to analytics as a string while newsStockId stays numeric.
        AnalyticsEvents.logPurchase2(pref, newsStockId, String.valueOf(mediaId), success);
    }

    /**
     * A month can only start with 0 or 1.
     */
    boolean isValidMonthStart(char c) {
        // For example '1' passes, while '2' fails.
        return c == '0' || c == '1';
    }

    boolean isNumeric(String text) {
        return AppUtils.isNumeric(text);
    }
}
