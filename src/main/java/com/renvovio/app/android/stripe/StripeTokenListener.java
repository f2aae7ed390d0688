package com.renvovio.app.android.stripe;

/**
 * Result of Stripe.createToken, called on the main thread.
 */
public abstract class StripeTokenListener {

    /**
     * Exactly one of the two is called for each createToken call.
     */
    public abstract void onSuccess(StripeToken token);

    public abstract void onError(Exception exception);
}
