package com.renvovio.app.android.datalayer.model;

import java.io.Serializable;

/**
 * The buy price of a news stock under a licence.
 */
public class NewsstockLicencePrice implements Serializable {

    /**
     * Part of the Java-serialized form. Renaming or retyping it breaks reading existing streams.
     */
    private double newsStockBuyPrice;

    public NewsstockLicencePrice() {
    }

    public double getNewsStockBuyPrice() {
        return newsStockBuyPrice;
    }
}
