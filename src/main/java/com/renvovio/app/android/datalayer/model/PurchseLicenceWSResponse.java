/*
 * Response carrying one purchased news stock; the field stays null until filled, and the getter
 * returns it unchanged.
 */
package com.renvovio.app.android.datalayer.model;

/**
 * A single purchase with its licence.
 */
public class PurchseLicenceWSResponse extends WSResponse {

    private NewsStocksPurchased newsStocksPurchased;

    public PurchseLicenceWSResponse() {
    }

    public NewsStocksPurchased getNewsStocksPurchased() {
        return newsStocksPurchased;
    }
}
