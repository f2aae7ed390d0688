/*
 * Carries the id, username and profile picture URL of a news stock's creator and flattens them
 * into a Parcel so NewsStock can embed it with writeParcelable. writeToParcel writes the three
 * values in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NewsStockCreatedBy implements Parcelable{

    private long newsStockCreatedByUserId;
    private String newsStockCreatedByUsername;
    private String newsStockCreatedByUserProfilePictureUrl;

    public long getNewsStockCreatedByUserId() {
        return newsStockCreatedByUserId;
    }

    public void setNewsStockCreatedByUserId(long newsStockCreatedByUserId) {
        this.newsStockCreatedByUserId = newsStockCreatedByUserId;
    }

    public String getNewsStockCreatedByUsername() {
        return newsStockCreatedByUsername;
    }

    public void setNewsStockCreatedByUsername(String newsStockCreatedByUsername) {
        this.newsStockCreatedByUsername = newsStockCreatedByUsername;
    }

    public String getNewsStockCreatedByUserProfilePictureUrl() {
        return newsStockCreatedByUserProfilePictureUrl;
    }

    public void setNewsStockCreatedByUserProfilePictureUrl(String newsStockCreatedByUserProfilePictureUrl) {
        this.newsStockCreatedByUserProfilePictureUrl = newsStockCreatedByUserProfilePictureUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is id, then username, then picture URL, and it must match the Parcel
        // constructor exactly or values land in the wrong fields.
        dest.writeLong(newsStockCreatedByUserId);
        dest.writeString(newsStockCreatedByUsername);
        dest.writeString(newsStockCreatedByUserProfilePictureUrl);
    }

    /**
     * No-argument constructor leaves the id at zero and both strings null until the setters run.
     */
    public NewsStockCreatedBy(){

    }

    protected NewsStockCreatedBy(Parcel in) {
        newsStockCreatedByUserId = in.readLong();
        newsStockCreatedByUsername = in.readString();
        newsStockCreatedByUserProfilePictureUrl = in.readString();
    }

    /**
     * readParcelable in NewsStock uses this field when it rebuilds its creator.
     */
    public static final Creator<NewsStockCreatedBy> CREATOR = new Creator<NewsStockCreatedBy>() {
        @Override
        public NewsStockCreatedBy createFromParcel(Parcel in) {
            return new NewsStockCreatedBy(in);
        }

        @Override
        public NewsStockCreatedBy[] newArray(int size) {
            return new NewsStockCreatedBy[size];
        }
    };
}
