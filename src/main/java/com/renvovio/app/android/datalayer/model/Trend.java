/*
 * Carries a trending topic's name and tweet count between components as a Parcelable.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A trending topic and how many tweets it has.
 */
public class Trend implements Parcelable {

    private String name;
    /**
     * A long count, so writeToParcel and the constructor use the long Parcel calls for it.
     */
    private long tweetVolume;

    public Trend() {
    }

    public String getName() {
        return name;
    }

    public long getTweetVolume() {
        return tweetVolume;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the name and then the volume; the constructor reads them in the same order and with
     * the same types.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeLong(this.tweetVolume);
    }

    protected Trend(Parcel in) {
        this.name = in.readString();
        this.tweetVolume = in.readLong();
    }

    /**
     * Public static CREATOR that Parcelable requires to rebuild trends and arrays of them.
     */
    public static final Parcelable.Creator<Trend> CREATOR = new Parcelable.Creator<Trend>() {
        @Override
        public Trend createFromParcel(Parcel source) {
            return new Trend(source);
        }

        @Override
        public Trend[] newArray(int size) {
            return new Trend[size];
        }
    };
}
