package com.renvovio.app.android.datalayer.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Purchase list response; the purchases list and the refund request list share this type.
 */
public class PurchaseListWSResponse extends WSResponse {

    private List<NewsStocksPurchased> newsStocksPurchased = new ArrayList<NewsStocksPurchased>();
    /**
     * Both lists start empty, so the one a response did not fill reads as empty rather than null.
     */
    private List<NewsStocksPurchased> requestedRefunds = new ArrayList<NewsStocksPurchased>();

    public PurchaseListWSResponse() {
    }

    public List<NewsStocksPurchased> getNewsStocksPurchased() {
        return newsStocksPurchased;
    }

    public List<NewsStocksPurchased> getRequestedRefunds() {
        return requestedRefunds;
    }
}
