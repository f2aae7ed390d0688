/*
 * Carries four true/false flags for cart, login, like and favourite states and makes them
 * Parcelable. writeToParcel writes each flag as one byte value in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads the four back in that same order. There is no
 * extra-properties map, so the parcelled form holds only these four values.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserLikeBO implements Parcelable {
    // ----- Member Variables ----- //
    private boolean newsStockAddedToCart;
    private boolean userLoggedIn;
    private boolean newsStockLiked;
    private boolean newsStockFavourite;

    public boolean getNewsStockAddedToCart() {
        return newsStockAddedToCart;
    }

    public void setNewsStockAddedToCart(boolean newsStockAddedToCart) {
        this.newsStockAddedToCart = newsStockAddedToCart;
    }

    public boolean getUserLoggedIn() {
        return userLoggedIn;
    }

    public void setUserLoggedIn(boolean userLoggedIn) {
        this.userLoggedIn = userLoggedIn;
    }

    public boolean getNewsStockLiked() {
        return newsStockLiked;
    }

    public void setNewsStockLiked(boolean newsStockLiked) {
        this.newsStockLiked = newsStockLiked;
    }

    public boolean getNewsStockFavourite() {
        return newsStockFavourite;
    }

    public void setNewsStockFavourite(boolean newsStockFavourite) {
        this.newsStockFavourite = newsStockFavourite;
    }

    // ----- Parcelable part
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format (cart, logged in, liked, favourite), and the Parcel
        // constructor relies on it.
        dest.writeByte((byte) (newsStockAddedToCart ? 1 : 0));
        dest.writeByte((byte) (userLoggedIn ? 1 : 0));
        dest.writeByte((byte) (newsStockLiked ? 1 : 0));
        dest.writeByte((byte) (newsStockFavourite ? 1 : 0));
    }

    public UserLikeBO() {

    }

    protected UserLikeBO(Parcel in) {
        // Any non-zero byte is treated as true, while writeToParcel only ever writes 0 or 1.
        this.newsStockAddedToCart = in.readByte() != 0;
        this.userLoggedIn = in.readByte() != 0;
        this.newsStockLiked = in.readByte() != 0;
        this.newsStockFavourite = in.readByte() != 0;
    }

    /**
     * The framework looks this field up by name when unparcelling. createFromParcel delegates to
     * the protected constructor, and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<UserLikeBO> CREATOR = new Parcelable.Creator<UserLikeBO>() {
        @Override
        public UserLikeBO createFromParcel(Parcel source) {
            return new UserLikeBO(source);
        }

        @Override
        public UserLikeBO[] newArray(int size) {
            return new UserLikeBO[size];
        }
    };
}
