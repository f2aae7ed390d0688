/*
 * Holds a name, an id and an array of LicenceWifeChildJson entries, and flattens them to an
 * Android Parcel; the Parcel constructor reads the name, the typed array and the id in exactly the
 * order writeToParcel writes them.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LicenceWife implements Parcelable {

    public String getLicenceWifeName() {
        return licenceWifeName;
    }

    public void setLicenceWifeName(String licenceWifeName) {
        this.licenceWifeName = licenceWifeName;
    }

    public LicenceWifeChildJson[] getLicenceWifeChildJson() {
        return licenceWifeChildJson;
    }

    public void setLicenceWifeChildJson(LicenceWifeChildJson[] licenceWifeChildJson) {
        this.licenceWifeChildJson = licenceWifeChildJson;
    }

    public String getLicenceWifeId() {
        return licenceWifeId;
    }

    public void setLicenceWifeId(String licenceWifeId) {
        this.licenceWifeId = licenceWifeId;
    }

    private String licenceWifeName;

    private LicenceWifeChildJson[] licenceWifeChildJson;

    private String licenceWifeId;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.licenceWifeName);
        // writeTypedArray writes a length and then each element through its own writeToParcel; a
        // null array is written as length -1, and createTypedArray turns that back into null.
        dest.writeTypedArray(this.licenceWifeChildJson, flags);
        dest.writeString(this.licenceWifeId);
    }

    public LicenceWife() {
    }

    protected LicenceWife(Parcel in) {
        this.licenceWifeName = in.readString();
        // Uses the element type's CREATOR, so LicenceWifeChildJson must itself be Parcelable with
        // a matching read and write.
        this.licenceWifeChildJson = in.createTypedArray(LicenceWifeChildJson.CREATOR);
        this.licenceWifeId = in.readString();
    }

    public static final Parcelable.Creator<LicenceWife> CREATOR = new Parcelable.Creator<LicenceWife>() {
        @Override
        public LicenceWife createFromParcel(Parcel source) {
            return new LicenceWife(source);
        }

        @Override
        public LicenceWife[] newArray(int size) {
            return new LicenceWife[size];
        }
    };
}
