/*
 * Response wrapping the list of news stock categories; the list starts empty, so the getter
 * returns an empty list rather than null unless replaced.
 */
package com.renvovio.app.android.datalayer.model;

import java.util.ArrayList;
import java.util.List;

public class NewstockCategoryWSResponse extends WSResponse {

    private List<NewsStockCategory> newsStockCategories = new ArrayList<NewsStockCategory>();

    public NewstockCategoryWSResponse() {
    }

    public List<NewsStockCategory> getNewsStockCategories() {
        return newsStockCategories;
    }
}
