package com.renvovio.app.android.datalayer.model;

import java.util.List;

/**
 * Trend reply with the trends at the top level; the trends stay null when the reply has none.
 */
public class TrendResponse {

    private List<Trend> trends = null;

    public TrendResponse() {
    }

    /**
     * Returns null, not an empty list, when the reply has no trends.
     */
    public List<Trend> getTrends() {
        return trends;
    }
}
