/*
 * Holds the id, title, description and image URL of the donatee that a Donation points to, with
 * plain getters and setters, and parcels those four fields.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Info about the donor.
 */

public class Donor implements Parcelable {
    private int donateeId;
    private String donateeTitle;
    private String donateeDescription;
    private String donateeImageUrl;

    public int getDonateeId() {
        return donateeId;
    }

    public void setDonateeId(int donateeId) {
        this.donateeId = donateeId;
    }

    public String getDonateeTitle() {
        return donateeTitle;
    }

    public void setDonateeTitle(String donateeTitle) {
        this.donateeTitle = donateeTitle;
    }

    public String getDonateeDescription() {
        return donateeDescription;
    }

    public void setDonateeDescription(String donateeDescription) {
        this.donateeDescription = donateeDescription;
    }

    public String getDonateeImageUrl() {
        return donateeImageUrl;
    }

    public void setDonateeImageUrl(String donateeImageUrl) {
        this.donateeImageUrl = donateeImageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int goes first and the three strings follow in a fixed order. The Parcel constructor
        // reads them back the same way, so a new field must be added at matching positions in both
        // methods.
        dest.writeInt(this.donateeId);
        dest.writeString(this.donateeTitle);
        dest.writeString(this.donateeDescription);
        dest.writeString(this.donateeImageUrl);
    }

    public Donor() {
    }

    protected Donor(Parcel in) {
        this.donateeId = in.readInt();
        this.donateeTitle = in.readString();
        this.donateeDescription = in.readString();
        // Strings may be null and come back null. The id defaults to 0 when never set, and that 0
        // is written and read like any other id.
        this.donateeImageUrl = in.readString();
    }

    /**
     * CREATOR is what Parcel.readParcelable calls when Donation rebuilds its donatee, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<Donor> CREATOR = new Parcelable.Creator<Donor>() {
        @Override
        public Donor createFromParcel(Parcel source) {
            return new Donor(source);
        }

        @Override
        public Donor[] newArray(int size) {
            return new Donor[size];
        }
    };
}
