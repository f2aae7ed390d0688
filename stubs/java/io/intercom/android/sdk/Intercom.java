// Stand-in for Intercom: takes the calls (start-up, user registration, reset, message composer) and
// does nothing, as there is no Intercom messenger here. Written for this project from its call
// sites; not the real library.
package io.intercom.android.sdk;

import android.app.Application;
import android.util.Log;

import io.intercom.android.sdk.identity.Registration;

public class Intercom {

    private static final Intercom CLIENT = new Intercom();

    private Intercom() {
    }

    public static void initialize(Application application, String apiKey, String appId) {
    }

    public static Intercom client() {
        return CLIENT;
    }

    public void registerUnidentifiedUser() {
    }

    public void registerIdentifiedUser(Registration registration) {
    }

    public void reset() {
    }

    public void displayMessageComposer() {
        Log.i("Intercom", "the Intercom messenger is not available");
    }
}
