/*
 * Extends WSResponse with one string, userPictureUrl, which stays null until set.
 */
package com.renvovio.app.android.datalayer.model;

public class UserProfilePicWSResponse extends WSResponse {
    private String userPictureUrl;

    public String getUserPictureUrl() {
        return userPictureUrl;
    }

    public void setUserPictureUrl(String userPictureUrl) {
        this.userPictureUrl = userPictureUrl;
    }
}
