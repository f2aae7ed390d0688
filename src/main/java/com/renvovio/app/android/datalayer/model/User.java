package com.renvovio.app.android.datalayer.model;

/**
 * Response type of the user detail calls; no caller reads a member of it.
 */
public class User extends WSResponse {

    /**
     * Error flag and message come from WSResponse.
     */
    public User() {
    }
}
