/*
 * Carries a list of RenvovioLink items in a response that can be parceled, writing the list as a
 * typed list and rebuilding it with RenvovioLink.CREATOR.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DisplayURLWSResponse extends WSResponse implements Parcelable {
    /**
     * Starts empty rather than null, but setRenvovioLinks can still store null.
     */
    private List<RenvovioLink> renvovioLinks = new ArrayList<>();

    public DisplayURLWSResponse() {
    }

    public List<RenvovioLink> getRenvovioLinks() {
        return renvovioLinks;
    }

    public void setRenvovioLinks(List<RenvovioLink> renvovioLinks) {
        this.renvovioLinks = renvovioLinks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList stores the element count followed by each element. A null list is written
        // as a marker that createTypedArrayList turns back into null, so an empty list returns
        // empty but a null one returns null.
        dest.writeTypedList(this.renvovioLinks);
    }

    protected DisplayURLWSResponse(Parcel in) {
        // The result is a new ArrayList, not the list instance that was written.
        this.renvovioLinks = in.createTypedArrayList(RenvovioLink.CREATOR);
    }

    public static final Parcelable.Creator<DisplayURLWSResponse> CREATOR = new Parcelable.Creator<DisplayURLWSResponse>() {
        @Override
        public DisplayURLWSResponse createFromParcel(Parcel source) {
            return new DisplayURLWSResponse(source);
        }

        @Override
        public DisplayURLWSResponse[] newArray(int size) {
            return new DisplayURLWSResponse[size];
        }
    };
}
