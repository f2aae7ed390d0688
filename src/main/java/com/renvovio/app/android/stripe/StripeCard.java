package com.renvovio.app.android.stripe;

/**
 * Card details typed on the payment screen, handed to Stripe to be turned into a token.
 */
public class StripeCard {

    private String number;
    private int expMonth;
    private int expYear;
    private String cvc;

    public StripeCard(String number, int expMonth, int expYear, String cvc) {
        this.number = number;
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.cvc = cvc;
    }

    /**
     * Strips the spaces and dashes the user may have typed, and turns a two-digit year such as 27
     * into 2027, before the card is sent.
     */
    public void prepare() {
        // A null number or CVC becomes an empty string, so the getters never return null after
        // prepare.
        number = number == null ? "" : number.replaceAll("[\\s-]", "");
        cvc = cvc == null ? "" : cvc.trim();
        // Calling prepare twice is harmless: 27 becomes 2027 once and is then left alone.
        if (expYear < 100) {
            expYear += 2000;
        }
    }

    public String getNumber() {
        return number;
    }

    public int getExpMonth() {
        return expMonth;
    }

    public int getExpYear() {
        return expYear;
    }

    public String getCvc() {
        return cvc;
    }
}
