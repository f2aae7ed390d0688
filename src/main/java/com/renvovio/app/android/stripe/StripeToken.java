package com.renvovio.app.android.stripe;

/**
 * Token Stripe returns for a card; its id is what the payment request sends instead of the card.
 */
public class StripeToken {

    private final String id;

    public StripeToken(String id) {
        // Holds whatever the card token service returned.
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
