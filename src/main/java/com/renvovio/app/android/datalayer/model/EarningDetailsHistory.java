/*
 * Response wrapping the wallet transaction history; the list starts empty, and
 * getTransactionHistory returns the field itself, so changes to it alter this response.
 */
package com.renvovio.app.android.datalayer.model;

import java.util.ArrayList;
import java.util.List;

public class EarningDetailsHistory extends WSResponse {

    private List<TransactionHistory> transactionHistory = new ArrayList<TransactionHistory>();

    public EarningDetailsHistory() {
    }

    public List<TransactionHistory> getTransactionHistory() {
        return transactionHistory;
    }
}
