// Stand-in for Answers' StartCheckoutEvent: keeps what is put on it for Answers to log. Written for
// this project from its call sites; not the real library.
package com.crashlytics.android.answers;

import java.math.BigDecimal;

public class StartCheckoutEvent extends AnswersEvent<StartCheckoutEvent> {

    public StartCheckoutEvent() {
        super("startCheckout");
    }

    public StartCheckoutEvent putTotalPrice(BigDecimal value) {
        return put("totalPrice", value);
    }
}
