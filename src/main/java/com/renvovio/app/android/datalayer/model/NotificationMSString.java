/*
 * Carries a media sale notification's title, message and Media object as a Parcelable, nesting the
 * Media through its own Parcelable code.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Payload of a media sale (NS_MS_*) notification, parsed from its notification string.
 */
public class NotificationMSString implements Parcelable {

    private String title;
    private String message;
    private Media data;

    public NotificationMSString() {
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public Media getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the two strings and then the Media; writeParcelable puts the Media's class name
     * before its data and writes a null marker when data is null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeParcelable(this.data, flags);
    }

    /**
     * Uses Media's class loader so readParcelable can find the class named in the parcel; a Media
     * written as null comes back null.
     */
    protected NotificationMSString(Parcel in) {
        this.title = in.readString();
        this.message = in.readString();
        this.data = in.readParcelable(Media.class.getClassLoader());
    }

    /**
     * Public static CREATOR that Parcelable requires to rebuild this payload.
     */
    public static final Parcelable.Creator<NotificationMSString> CREATOR = new Parcelable.Creator<NotificationMSString>() {
        @Override
        public NotificationMSString createFromParcel(Parcel source) {
            return new NotificationMSString(source);
        }

        @Override
        public NotificationMSString[] newArray(int size) {
            return new NotificationMSString[size];
        }
    };
}
