/*
 * Holds four integer quotas (auction, newsstock, task and media size) and moves them through a
 * Parcel as four ints. No units or range checks apply here, and each getter returns whatever was
 * last set or read. writeToParcel and the Parcel constructor must agree on the order auction,
 * newsstock, task, media size, because the ints are positional and carry no field tags.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserSubscription  implements Parcelable{
    private int auctionLimit;
    private int newsstockLimit;
    private int taskLimit;
    private int mediaSizeLimit;

    public int getAuctionLimit() {
        return auctionLimit;
    }

    public void setAuctionLimit(int auctionLimit) {
        this.auctionLimit = auctionLimit;
    }

    public int getNewsstockLimit() {
        return newsstockLimit;
    }

    public void setNewsstockLimit(int newsstockLimit) {
        this.newsstockLimit = newsstockLimit;
    }

    public int getTaskLimit() {
        return taskLimit;
    }

    public void setTaskLimit(int taskLimit) {
        this.taskLimit = taskLimit;
    }

    public int getMediaSizeLimit() {
        return mediaSizeLimit;
    }

    public void setMediaSizeLimit(int mediaSizeLimit) {
        this.mediaSizeLimit = mediaSizeLimit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For limits of 5, 10, 3 and 200, the parcel holds exactly those four ints in that order,
        // and the constructor assigns them back one by one.
        dest.writeInt(this.auctionLimit);
        dest.writeInt(this.newsstockLimit);
        dest.writeInt(this.taskLimit);
        dest.writeInt(this.mediaSizeLimit);
    }

    /**
     * Until a setter is called, all four limits stay at 0.
     */
    public UserSubscription() {
    }

    protected UserSubscription(Parcel in) {
        this.auctionLimit = in.readInt();
        this.newsstockLimit = in.readInt();
        this.taskLimit = in.readInt();
        this.mediaSizeLimit = in.readInt();
    }

    public static final Parcelable.Creator<UserSubscription> CREATOR = new Parcelable.Creator<UserSubscription>() {
        @Override
        public UserSubscription createFromParcel(Parcel source) {
            return new UserSubscription(source);
        }

        @Override
        public UserSubscription[] newArray(int size) {
            return new UserSubscription[size];
        }
    };
}
