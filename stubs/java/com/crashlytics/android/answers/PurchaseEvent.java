// Stand-in for Answers' PurchaseEvent: keeps what is put on it for Answers to log. Written for this
// project from its call sites; not the real library.
package com.crashlytics.android.answers;

import java.util.Currency;

public class PurchaseEvent extends AnswersEvent<PurchaseEvent> {

    public PurchaseEvent() {
        super("purchase");
    }

    public PurchaseEvent putCurrency(Currency value) {
        return put("currency", value);
    }

    public PurchaseEvent putItemId(String value) {
        return put("itemId", value);
    }

    public PurchaseEvent putSuccess(boolean value) {
        return put("success", value);
    }
}
