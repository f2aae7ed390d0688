package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One hash tag chip; the title is the tag text, for example "#news".
 */
public class HashTag implements Parcelable {

    private String title;

    public HashTag() {
    }

    /**
     * The title is stored as given. No "#" is added or checked.
     */
    public HashTag(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The tag text, so tags can be joined into a comma-separated string.
     */
    @Override
    public String toString() {
        // A tag built with the no-arg constructor has a null title, so string concatenation shows
        // "null".
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the title travels. The Parcel constructor reads this one string back.
        dest.writeString(this.title);
    }

    protected HashTag(Parcel in) {
        this.title = in.readString();
    }

    public static final Parcelable.Creator<HashTag> CREATOR = new Parcelable.Creator<HashTag>() {
        @Override
        public HashTag createFromParcel(Parcel source) {
            return new HashTag(source);
        }

        @Override
        public HashTag[] newArray(int size) {
            return new HashTag[size];
        }
    };
}
