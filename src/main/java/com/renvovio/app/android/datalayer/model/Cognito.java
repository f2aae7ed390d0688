/*
 * Holds a set of temporary credentials, three strings plus an expiration number, as public fields
 * and flattens them to a Parcel in a fixed order.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Cognito implements Parcelable {
    public String accessKeyId,secretAccessKey,sessionToken;
    public long expiration;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accessKeyId);
        dest.writeString(this.secretAccessKey);
        dest.writeString(this.sessionToken);
        // The Parcel constructor reads accessKeyId, secretAccessKey, sessionToken and then
        // expiration in exactly this order; reordering either side would put values into the wrong
        // fields. Any of the strings may be null.
        dest.writeLong(this.expiration);
    }

    public Cognito() {
    }

    protected Cognito(Parcel in) {
        this.accessKeyId = in.readString();
        this.secretAccessKey = in.readString();
        this.sessionToken = in.readString();
        this.expiration = in.readLong();
    }

    public static final Parcelable.Creator<Cognito> CREATOR = new Parcelable.Creator<Cognito>() {
        @Override
        public Cognito createFromParcel(Parcel source) {
            return new Cognito(source);
        }

        @Override
        public Cognito[] newArray(int size) {
            return new Cognito[size];
        }
    };
}
