/*
 * Records whether a default category has been chosen and which id it is, and passes both through a
 * Parcel.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DefaultCategoryStatus implements Parcelable {

    private boolean defaultCategorySet;
    private int defaultCategoryId;

    public boolean isDefaultCategorySet() {
        return defaultCategorySet;
    }

    public void setDefaultCategorySet(boolean defaultCategorySet) {
        this.defaultCategorySet = defaultCategorySet;
    }

    public int getDefaultCategoryId() {
        return defaultCategoryId;
    }

    public void setDefaultCategoryId(int defaultCategoryId) {
        this.defaultCategoryId = defaultCategoryId;
    }

    public DefaultCategoryStatus() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id is written before the flag, the reverse of field declaration order, and the
        // Parcel constructor reads in this same order. For id 7 with the flag set, the Parcel
        // holds int 7 and then byte 1.
        dest.writeInt(this.defaultCategoryId);
        dest.writeByte(this.defaultCategorySet ? (byte) 1 : (byte) 0);
    }

    protected DefaultCategoryStatus(Parcel in) {
        this.defaultCategoryId = in.readInt();
        // Any nonzero byte reads as true, matching the 1 or 0 written above.
        this.defaultCategorySet = in.readByte() != 0;
    }

    public static final Parcelable.Creator<DefaultCategoryStatus> CREATOR = new Parcelable.Creator<DefaultCategoryStatus>() {
        @Override
        public DefaultCategoryStatus createFromParcel(Parcel source) {
            return new DefaultCategoryStatus(source);
        }

        @Override
        public DefaultCategoryStatus[] newArray(int size) {
            return new DefaultCategoryStatus[size];
        }
    };
}
