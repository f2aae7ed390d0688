/*
 * Describes one donation: its id, amount, reason, status, timestamp, fulfilled flag and the Donor
 * it goes to, with getters and setters and a Parcel form. writeToParcel and the Parcel constructor
 * must visit the seven fields in the same order.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Donation detail.
 */

public class Donation implements Parcelable {
    private int donationId;
    private double donationAmount;
    private String donationReason;
    private Donor donatee;
    private String donationStatus;
    private long donationTimestamp;
    private boolean donationFulfilled;

    public int getDonationId() {
        return donationId;
    }

    public void setDonationId(int donationId) {
        this.donationId = donationId;
    }

    public double getDonationAmount() {
        return donationAmount;
    }

    public void setDonationAmount(double donationAmount) {
        this.donationAmount = donationAmount;
    }

    public String getDonationReason() {
        return donationReason;
    }

    public void setDonationReason(String donationReason) {
        this.donationReason = donationReason;
    }

    public Donor getDonatee() {
        return donatee;
    }

    public void setDonatee(Donor donatee) {
        this.donatee = donatee;
    }

    public String getDonationStatus() {
        return donationStatus;
    }

    public void setDonationStatus(String donationStatus) {
        this.donationStatus = donationStatus;
    }

    public long getDonationTimestamp() {
        return donationTimestamp;
    }

    public void setDonationTimestamp(long donationTimestamp) {
        this.donationTimestamp = donationTimestamp;
    }

    public boolean getDonationFulfilled() {
        return donationFulfilled;
    }

    public void setDonationFulfilled(boolean donationFulfilled) {
        this.donationFulfilled = donationFulfilled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue boxes each primitive and writes a type tag before it, so readValue can return
        // the matching wrapper object. The strings and the nested Donor use their own writers.
        dest.writeValue(this.donationId);
        dest.writeValue(this.donationAmount);
        dest.writeString(this.donationReason);
        // The nested Donor is written with its class, and a null donatee is read back as null.
        dest.writeParcelable(this.donatee, flags);
        dest.writeString(this.donationStatus);
        dest.writeValue(this.donationTimestamp);
        dest.writeValue(this.donationFulfilled);
    }

    public Donation() {
    }

    protected Donation(Parcel in) {
        // Each readValue result is cast to the primitive, which unboxes the wrapper. This works
        // because the write side always boxes a primitive, so the value is never null. For
        // example, id 12 is written as an Integer tag and 12, read back as Integer 12, then
        // unboxed to 12.
        this.donationId = (int) in.readValue(Integer.class.getClassLoader());
        this.donationAmount = (double) in.readValue(Double.class.getClassLoader());
        this.donationReason = in.readString();
        this.donatee = in.readParcelable(Donor.class.getClassLoader());
        this.donationStatus = in.readString();
        this.donationTimestamp = (long) in.readValue(Long.class.getClassLoader());
        // The last read must match the last write, donationFulfilled.
        this.donationFulfilled = (boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Parcelable.Creator<Donation> CREATOR = new Parcelable.Creator<Donation>() {
        @Override
        public Donation createFromParcel(Parcel source) {
            return new Donation(source);
        }

        @Override
        public Donation[] newArray(int size) {
            return new Donation[size];
        }
    };
}
