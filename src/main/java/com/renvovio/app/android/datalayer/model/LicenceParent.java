/*
 * Pairs a custom licence name with a nested Licence and parcels both: the name first, then the
 * Licence as a nested Parcelable.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LicenceParent implements Parcelable
{

    private String customLicenceName;
    private Licence licence;

    public String getCustomLicenceName() {
        return customLicenceName;
    }

    public void setCustomLicenceName(String customLicenceName) {
        this.customLicenceName = customLicenceName;
    }

    public Licence getLicence() {
        return licence;
    }

    public void setLicence(Licence licence) {
        this.licence = licence;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.customLicenceName);
        // Writes the Licence class name before its contents, so a null licence can be written and
        // is read back as null.
        dest.writeParcelable(this.licence, flags);
    }

    public LicenceParent() {
    }

    protected LicenceParent(Parcel in) {
        this.customLicenceName = in.readString();
        // Uses Licence's loader to resolve the class name written above and find its CREATOR.
        this.licence = in.readParcelable(Licence.class.getClassLoader());
    }

    public static final Creator<LicenceParent> CREATOR = new Creator<LicenceParent>() {
        @Override
        public LicenceParent createFromParcel(Parcel source) {
            return new LicenceParent(source);
        }

        @Override
        public LicenceParent[] newArray(int size) {
            return new LicenceParent[size];
        }
    };
}
