// Stand-in for Intercom's Registration: the user id given to Intercom.registerIdentifiedUser.
// Written for this project from its call sites; not the real library.
package io.intercom.android.sdk.identity;

public class Registration {

    private String userId;

    private Registration() {
    }

    public static Registration create() {
        return new Registration();
    }

    public Registration withUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
