/*
 * Carries an admin notification's title, description, image URL and data string as a Parcelable,
 * so it can travel nested inside NotificationModel.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Payload of an ADMIN notification, parsed from its notification string.
 */
public class NotificationGeneralString implements Parcelable {

    private String title;
    private String description;
    private String imageurl;
    private String data;

    public NotificationGeneralString() {
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageurl() {
        return imageurl;
    }

    public String getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the four strings in field order; any of them may be null, which Parcel keeps and the
     * constructor reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.imageurl);
        dest.writeString(this.data);
    }

    /**
     * Reads the strings back in the same order; swapping two reads would silently swap, for
     * example, title and description, since all four are strings and nothing fails.
     */
    protected NotificationGeneralString(Parcel in) {
        this.title = in.readString();
        this.description = in.readString();
        this.imageurl = in.readString();
        this.data = in.readString();
    }

    /**
     * Public static CREATOR that Parcelable requires; NotificationModel's readParcelable finds it
     * through this class when rebuilding the payload.
     */
    public static final Parcelable.Creator<NotificationGeneralString> CREATOR = new Parcelable.Creator<NotificationGeneralString>() {
        @Override
        public NotificationGeneralString createFromParcel(Parcel source) {
            return new NotificationGeneralString(source);
        }

        @Override
        public NotificationGeneralString[] newArray(int size) {
            return new NotificationGeneralString[size];
        }
    };
}
