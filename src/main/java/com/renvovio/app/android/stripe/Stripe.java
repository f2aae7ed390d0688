package com.renvovio.app.android.stripe;

import android.os.AsyncTask;

import com.stripe.standin.CardTokenServiceStandIn;

/**
 * Turns a card into a Stripe token. The card service is called off the main thread and the
 * listener is called back on the main thread.
 */
public class Stripe {

    private final String publishableKey;

    public Stripe(String publishableKey) {
        this.publishableKey = publishableKey;
    }

    public void createToken(final StripeCard card, final StripeTokenListener listener) {
        // AsyncTask runs doInBackground on a worker thread and onPostExecute on the main thread.
        new AsyncTask<Void, Void, Object>() {
            @Override
            protected Object doInBackground(Void... params) {
                try {
                    // The card fields are read as they are now; the service gets them unchanged.
                    return new StripeToken(CardTokenServiceStandIn.createCardToken(publishableKey, card.getNumber(),
                            card.getExpMonth(), card.getExpYear(), card.getCvc()));
                } catch (Exception e) {
                    // Returned rather than thrown, so onPostExecute always reaches the listener.
                    return e;
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                // Anything that is not a token is the exception caught in doInBackground.
                if (result instanceof StripeToken) {
                    listener.onSuccess((StripeToken) result);
                } else {
                    listener.onError((Exception) result);
                }
            }
        }.execute();
    }
}
