/*
 * Receives the result of creating a Stripe card token. On success it stores the token id in the
 * fragment's defaultText field and passes it to makePayment. On error it shows a toast and hides
 * the progress indicator.
 */
package com.renvovio.app.android.ui.start.payment;

import com.renvovio.app.android.R;
import com.renvovio.app.android.stripe.StripeToken;
import com.renvovio.app.android.stripe.StripeTokenListener;
import com.stripe.exception.CardException;

final class StripeTokenCallback extends StripeTokenListener {

    private CartPaymentFragment fragment;

    StripeTokenCallback(CartPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(StripeToken token) {
        this.fragment.defaultText = token.getId();
        this.fragment.makePayment(fragment.defaultText);
    }

    @Override
    public final void onError(Exception exception) {
        // Card errors get the app's card_exception message, while other errors show the
        // exception's own localized message.
        if (exception instanceof CardException) {
            this.fragment.showToast(this.fragment.getResources().getString(R.string.card_exception));
        } else {
            this.fragment.showToast(exception.getLocalizedMessage());
        }
        this.fragment.hideProgress();
    }
}
