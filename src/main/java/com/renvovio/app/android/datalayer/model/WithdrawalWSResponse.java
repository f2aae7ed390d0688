package com.renvovio.app.android.datalayer.model;

/**
 * Withdrawal response; callers only read the error flag and message.
 */
public class WithdrawalWSResponse extends WSResponse {

    /**
     * Adds no fields; everything read comes from WSResponse.
     */
    public WithdrawalWSResponse() {
    }
}
