/*
 * Holds a user's subscription limits and current statistics as one response object that can travel
 * in a Parcel. writeToParcel and the Parcel constructor, which is reached through CREATOR, must
 * handle the two nested objects in the same order: subscription first, then current stat.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserStatistics  extends WSResponse implements Parcelable {
    private UserSubscription userSubscription;
    private UserCurrentStat userCurrentStat;

    public UserSubscription getUserSubscription() {
        return userSubscription;
    }

    public void setUserSubscription(UserSubscription userSubscription) {
        this.userSubscription = userSubscription;
    }

    public UserCurrentStat getUserCurrentStat() {
        return userCurrentStat;
    }

    public void setUserCurrentStat(UserCurrentStat userCurrentStat) {
        this.userCurrentStat = userCurrentStat;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nested object is written together with its class name, so a null field is written
        // as a null marker and reads back as null.
        dest.writeParcelable(this.userSubscription, flags);
        dest.writeParcelable(this.userCurrentStat, flags);
    }

    public UserStatistics() {
    }

    protected UserStatistics(Parcel in) {
        // Each read uses the nested class's own loader to find its CREATOR; swapping these two
        // lines would hand the subscription bytes to the stat reader.
        this.userSubscription = in.readParcelable(UserSubscription.class.getClassLoader());
        this.userCurrentStat = in.readParcelable(UserCurrentStat.class.getClassLoader());
    }

    public static final Parcelable.Creator<UserStatistics> CREATOR = new Parcelable.Creator<UserStatistics>() {
        @Override
        public UserStatistics createFromParcel(Parcel source) {
            return new UserStatistics(source);
        }

        @Override
        public UserStatistics[] newArray(int size) {
            return new UserStatistics[size];
        }
    };
}
