/*
 * Carries a link's name and address as two strings and lets them travel through an Android Parcel.
 * writeToParcel writes the name and then the address, and the protected constructor reads them
 * back in that same order.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RenvovioLink implements Parcelable {

    private String renvovioLinkName;
    private String renvovioLinkAddress;

    public String getRenvovioLinkName() {
        return renvovioLinkName;
    }

    public void setRenvovioLinkName(String renvovioLinkName) {
        this.renvovioLinkName = renvovioLinkName;
    }

    public String getRenvovioLinkAddress() {
        return renvovioLinkAddress;
    }

    public void setRenvovioLinkAddress(String renvovioLinkAddress) {
        this.renvovioLinkAddress = renvovioLinkAddress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.renvovioLinkName);
        dest.writeString(this.renvovioLinkAddress);
    }

    public RenvovioLink() {
    }

    /**
     * The reads must match the order used in writeToParcel. Reading the address first would swap
     * the two fields after the round trip.
     */
    protected RenvovioLink(Parcel in) {
        this.renvovioLinkName = in.readString();
        this.renvovioLinkAddress = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances. newArray only allocates an array
     * of the given size, with every slot null.
     */
    public static final Parcelable.Creator<RenvovioLink> CREATOR = new Parcelable.Creator<RenvovioLink>() {
        @Override
        public RenvovioLink createFromParcel(Parcel source) {
            return new RenvovioLink(source);
        }

        @Override
        public RenvovioLink[] newArray(int size) {
            return new RenvovioLink[size];
        }
    };
}
