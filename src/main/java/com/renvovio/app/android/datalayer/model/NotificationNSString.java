/*
 * Carries a news stock notification's title, message and TypeDetail as a Parcelable, nesting the
 * detail through its own Parcelable code.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Payload of a news stock (NS_*) notification, parsed from its notification string.
 */
public class NotificationNSString implements Parcelable {

    private String title;
    private String message;
    private TypeDetail typeDetail;

    public NotificationNSString() {
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public TypeDetail getTypeDetail() {
        return typeDetail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the two strings and then the detail; writeParcelable records the detail's class name
     * before its data and writes a null marker for a null detail.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeParcelable(this.typeDetail, flags);
    }

    /**
     * Uses TypeDetail's class loader so readParcelable can load the class named in the parcel; a
     * detail written as null comes back null.
     */
    protected NotificationNSString(Parcel in) {
        this.title = in.readString();
        this.message = in.readString();
        this.typeDetail = in.readParcelable(TypeDetail.class.getClassLoader());
    }

    /**
     * Public static CREATOR that Parcelable requires to rebuild this payload.
     */
    public static final Parcelable.Creator<NotificationNSString> CREATOR = new Parcelable.Creator<NotificationNSString>() {
        @Override
        public NotificationNSString createFromParcel(Parcel source) {
            return new NotificationNSString(source);
        }

        @Override
        public NotificationNSString[] newArray(int size) {
            return new NotificationNSString[size];
        }
    };
}
