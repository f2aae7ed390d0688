/*
 * Plain holder for one wallet transaction: amount, timestamp, type, status and reference. It has
 * only getters and does not implement Parcelable, so it cannot be written to a Parcel as the
 * Parcelable models can. Type and status are plain strings, and nothing here checks their values.
 */
package com.renvovio.app.android.datalayer.model;

/**
 * One wallet transaction. referenceClass is set when the transaction concerns a news stock.
 */
public class TransactionHistory {

    private double amount;
    private long transactionTimestamp;
    private String transactionType;
    private String transactionStatus;
    private String referenceType;
    private ReferenceClass referenceClass;

    public TransactionHistory() {
    }

    public double getAmount() {
        return amount;
    }

    public long getTransactionTimestamp() {
        return transactionTimestamp;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public String getReferenceType() {
        return referenceType;
    }

    public ReferenceClass getReferenceClass() {
        return referenceClass;
    }
}
