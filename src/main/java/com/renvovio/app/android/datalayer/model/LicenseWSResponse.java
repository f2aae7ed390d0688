/*
 * Extends WSResponse with a NewsstockLicences object and a list of SavedLicence entries, and can
 * be passed through an Android Parcel. The parcel form holds only these two fields, written and
 * read in the same order.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class LicenseWSResponse extends WSResponse implements Parcelable {

    public NewsstockLicences getNewsstockLicences() {
        return newsstockLicences;
    }

    public void setNewsstockLicences(NewsstockLicences newsstockLicences) {
        this.newsstockLicences = newsstockLicences;
    }

    public List<SavedLicence> getSavedLicences() {
        return savedLicences;
    }

    public void setSavedLicences(List<SavedLicence> savedLicences) {
        this.savedLicences = savedLicences;
    }

    private NewsstockLicences newsstockLicences;

    /**
     * Starts empty so a freshly built response has a list; the Parcel constructor replaces it with
     * whatever createTypedArrayList returns, which is null if a null list was written.
     */
    private List<SavedLicence> savedLicences = new ArrayList<SavedLicence>();

    public LicenseWSResponse() {
    }

    protected LicenseWSResponse(Parcel in) {
        this.newsstockLicences = in.readParcelable(NewsstockLicences.class.getClassLoader());
        this.savedLicences = in.createTypedArrayList(SavedLicence.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name too, so readParcelable needs the NewsstockLicences
        // class loader to rebuild it.
        dest.writeParcelable(this.newsstockLicences, flags);
        dest.writeTypedList(this.savedLicences);
    }

    public static final Creator<LicenseWSResponse> CREATOR = new Creator<LicenseWSResponse>() {
        @Override
        public LicenseWSResponse createFromParcel(Parcel source) {
            return new LicenseWSResponse(source);
        }

        @Override
        public LicenseWSResponse[] newArray(int size) {
            return new LicenseWSResponse[size];
        }
    };
}
