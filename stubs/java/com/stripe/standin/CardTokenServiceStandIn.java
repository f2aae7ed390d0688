// Stand-in for Stripe's card tokenising service (the "create a card token" call of the Stripe API),
// which the app's com.renvovio.app.android.stripe.Stripe calls. Written for this project; it is not
// Stripe and sends nothing anywhere. This is billing, so it answers unpaid: every card is declined
// with the CardException of the served stripe-java, unless a test has called
// acceptCardsForTests(true). Nothing in the app calls that.
package com.stripe.standin;

import com.stripe.exception.CardException;

import java.util.UUID;

public final class CardTokenServiceStandIn {

    private static volatile boolean acceptCards = false;

    private CardTokenServiceStandIn() {
    }

    /** For tests only: true makes createCardToken hand out tokens, false declines every card again. */
    public static void acceptCardsForTests(boolean accept) {
        acceptCards = accept;
    }

    /** Returns a token id for the card, or throws a card_declined CardException. */
    public static String createCardToken(String publishableKey, String number, int expMonth, int expYear, String cvc)
            throws CardException {
        if (!acceptCards) {
            throw new CardException("Your card was declined.", null, "card_declined", "number", "generic_decline",
                    null, 402, null);
        }
        return "tok_standin_" + UUID.randomUUID().toString().replace("-", "");
    }
}
