package com.renvovio.app.android.datalayer.model;

/**
 * Price of a news stock for the chosen licence. Serializable through WSResponse, so it can travel
 * as an Intent extra; the nested price must stay Serializable too.
 */
public class NewsstockLicencePriceWSResponse extends WSResponse {

    /**
     * The no-arg constructor sets nothing, so this stays null until filled. Check before reading
     * the price.
     */
    private NewsstockLicencePrice newsstockLicencePrice;

    public NewsstockLicencePriceWSResponse() {
    }

    public NewsstockLicencePrice getNewsstockLicencePrice() {
        return newsstockLicencePrice;
    }
}
