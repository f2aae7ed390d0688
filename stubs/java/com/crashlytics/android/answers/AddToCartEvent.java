// Stand-in for Answers' AddToCartEvent: keeps what is put on it for Answers to log. Written for
// this project from its call sites; not the real library.
package com.crashlytics.android.answers;

public class AddToCartEvent extends AnswersEvent<AddToCartEvent> {

    public AddToCartEvent() {
        super("addToCart");
    }

    public AddToCartEvent putItemId(String value) {
        return put("itemId", value);
    }
}
