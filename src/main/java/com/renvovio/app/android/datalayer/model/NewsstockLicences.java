/*
 * Carries the licence array of a news stock as a Parcelable, relying on Licences.CREATOR to
 * rebuild each element.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The licences on offer for a news stock.
 */
public class NewsstockLicences implements Parcelable {

    private Licences[] licences;

    public NewsstockLicences() {
    }

    public Licences[] getLicences() {
        return licences;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeTypedArray stores the length followed by each element; a null array is written as a
     * marker and comes back as null from createTypedArray.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedArray(this.licences, flags);
    }

    /**
     * Needs Licences.CREATOR so that every element is rebuilt as a Licences object.
     */
    protected NewsstockLicences(Parcel in) {
        this.licences = in.createTypedArray(Licences.CREATOR);
    }

    public static final Parcelable.Creator<NewsstockLicences> CREATOR = new Parcelable.Creator<NewsstockLicences>() {
        @Override
        public NewsstockLicences createFromParcel(Parcel source) {
            return new NewsstockLicences(source);
        }

        @Override
        public NewsstockLicences[] newArray(int size) {
            return new NewsstockLicences[size];
        }
    };
}
