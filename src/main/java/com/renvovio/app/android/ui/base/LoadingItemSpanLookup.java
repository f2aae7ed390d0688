package com.renvovio.app.android.ui.base;

/**
 * Number of grid spans the loading row takes.
 */
public interface LoadingItemSpanLookup {

    /**
     * Returning the grid's span count makes the row fill one whole line.
     */
    int getSpanSize();
}
