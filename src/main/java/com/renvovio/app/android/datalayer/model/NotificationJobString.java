/*
 * Carries a job notification's title, message and JobTypeDetail as a Parcelable, nesting the
 * detail through its own Parcelable code.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Payload of a job (TS_*) notification, parsed from its notification string.
 */
public class NotificationJobString implements Parcelable {

    private String title;
    private String message;
    private JobTypeDetail typeDetail;

    public NotificationJobString() {
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public JobTypeDetail getTypeDetail() {
        return typeDetail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the two strings and then the detail; writeParcelable records the detail's class name
     * before its data, and a null detail is written as a null marker.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeParcelable(this.typeDetail, flags);
    }

    /**
     * Uses JobTypeDetail's class loader so readParcelable can load the class named in the parcel
     * and find its CREATOR; a null detail comes back null.
     */
    protected NotificationJobString(Parcel in) {
        this.title = in.readString();
        this.message = in.readString();
        this.typeDetail = in.readParcelable(JobTypeDetail.class.getClassLoader());
    }

    /**
     * Public static CREATOR that Parcelable requires to rebuild this payload.
     */
    public static final Parcelable.Creator<NotificationJobString> CREATOR = new Parcelable.Creator<NotificationJobString>() {
        @Override
        public NotificationJobString createFromParcel(Parcel source) {
            return new NotificationJobString(source);
        }

        @Override
        public NotificationJobString[] newArray(int size) {
            return new NotificationJobString[size];
        }
    };
}
