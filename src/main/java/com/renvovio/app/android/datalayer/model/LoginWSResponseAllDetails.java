/*
 * Plain holder extending WSResponse with a user id, a UserStat, UserDetails and an access token;
 * unlike LoginWSResponse, it is not Parcelable.
 */
package com.renvovio.app.android.datalayer.model;

public class LoginWSResponseAllDetails extends WSResponse {
    private long userId;
    private UserStat userStat;
    public UserDetails userDetails;
    private String access_token;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public UserStat getUserStat() {
        return userStat;
    }

    public void setUserStat(UserStat userStat) {
        this.userStat = userStat;
    }

    public UserDetails getUserDetails() {
        return userDetails;
    }

    public void setUserDetails(UserDetails userDetails) {
        this.userDetails = userDetails;
    }

    /**
     * access_token has no initial value, so this returns null until setAccessToken is called.
     */
    public String getAccessToken() {
        return access_token;
    }

    public void setAccessToken(String access_token) {
        this.access_token = access_token;
    }

}
