package com.renvovio.app.android.datalayer.model;

/**
 * Holds the auction a user liked and the logged-in user.
 */
public class LikeBO {
    //variable to hold auction liked
    private  String auctionLiked="";

    public String getAuctionLiked() {
        return auctionLiked;
    }

    public void setAuctionLiked(String auctionLiked) {
        this.auctionLiked = auctionLiked;
    }

    public String getUserLoggedIn() {
        return userLoggedIn;
    }

    public void setUserLoggedIn(String userLoggedIn) {
        this.userLoggedIn = userLoggedIn;
    }

    private  String userLoggedIn="";
}
