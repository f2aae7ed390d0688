// Stand-in for Crashlytics Answers: a Fabric kit that takes the events and writes them to logcat
// instead of sending them. Written for this project from its call sites; not the real library.
package com.crashlytics.android.answers;

import android.util.Log;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

public class Answers extends Kit<Boolean> {

    private static final String TAG = "Answers";
    private static Answers fallback;

    public Answers() {
    }

    /** The kit given to Fabric.with, or a shared one when Fabric has not been started. */
    public static synchronized Answers getInstance() {
        Answers answers = Fabric.getKit(Answers.class);
        if (answers == null) {
            if (fallback == null) {
                fallback = new Answers();
            }
            answers = fallback;
        }
        return answers;
    }

    private void log(AnswersEvent<?> event) {
        Log.d(TAG, String.valueOf(event));
    }

    public void logCustom(CustomEvent event) {
        log(event);
    }

    public void logSignUp(SignUpEvent event) {
        log(event);
    }

    public void logLogin(LoginEvent event) {
        log(event);
    }

    public void logSearch(SearchEvent event) {
        log(event);
    }

    public void logContentView(ContentViewEvent event) {
        log(event);
    }

    public void logStartCheckout(StartCheckoutEvent event) {
        log(event);
    }

    public void logPurchase(PurchaseEvent event) {
        log(event);
    }

    public void logAddToCart(AddToCartEvent event) {
        log(event);
    }
}
