/*
 * Carries one child option of a licence wife as a Parcelable, with both the id and the name kept
 * as strings.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One option (child) of a licence wife; the id comes as text.
 */
public class LicenceWifeChildJson implements Parcelable {

    private String childId;
    private String childName;

    public LicenceWifeChildJson() {
    }

    public String getChildId() {
        return childId;
    }

    public String getChildName() {
        return childName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the id and then the name; the Parcel constructor must read them in that order, or the
     * id and name would swap without any error because both are strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.childId);
        dest.writeString(this.childName);
    }

    protected LicenceWifeChildJson(Parcel in) {
        this.childId = in.readString();
        this.childName = in.readString();
    }

    /**
     * Public static CREATOR that Parcelable requires for rebuilding single instances and arrays.
     */
    public static final Parcelable.Creator<LicenceWifeChildJson> CREATOR = new Parcelable.Creator<LicenceWifeChildJson>() {
        @Override
        public LicenceWifeChildJson createFromParcel(Parcel source) {
            return new LicenceWifeChildJson(source);
        }

        @Override
        public LicenceWifeChildJson[] newArray(int size) {
            return new LicenceWifeChildJson[size];
        }
    };
}
