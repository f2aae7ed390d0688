package com.renvovio.app.android.utils;

/**
 * Told when the user asks for the full details of the card at a position.
 */
public interface OnReadFullDetailsClicked {

    /**
     * position is whatever index the caller passes. No range is checked here.
     */
    void onReadFullDetails(int position);
}
