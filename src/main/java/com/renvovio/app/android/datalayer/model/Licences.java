/*
 * Holds one licence entry (its id, name, level, leaf flag, parent id and title, and an array of
 * LicenceWife items) and lets it travel through an Android Parcel. writeToParcel sends the scalar
 * fields first and the LicenceWife array last. The Parcel constructor reads them back in that same
 * sequence, not in field declaration order, so changing one side without the other misreads every
 * later field.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Licences implements Parcelable {

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }


    public LicenceWife[] getLicenceWife() {
        return licenceWife;
    }

    public void setLicenceWife(LicenceWife[] licenceWife) {
        this.licenceWife = licenceWife;
    }

    public String getLicenceParentTitle() {
        return licenceParentTitle;
    }

    public void setLicenceParentTitle(String licenceParentTitle) {
        this.licenceParentTitle = licenceParentTitle;
    }

    public long getLicenceParentId() {
        return licenceParentId;
    }

    public void setLicenceParentId(long licenceParentId) {
        this.licenceParentId = licenceParentId;
    }

    public long getLicenceLevel() {
        return licenceLevel;
    }

    public void setLicenceLevel(long licenceLevel) {
        this.licenceLevel = licenceLevel;
    }

    public boolean getLeafNode() {
        return leafNode;
    }

    public void setLeafNode(boolean leafNode) {
        this.leafNode = leafNode;
    }

    public String getLicenceName() {
        return licenceName;
    }

    public void setLicenceName(String licenceName) {
        this.licenceName = licenceName;
    }

    private long id;

    private LicenceWife[] licenceWife;

    private String licenceParentTitle;

    private long licenceParentId;

    private long licenceLevel;

    private boolean leafNode;

    private String licenceName;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.licenceParentTitle);
        dest.writeLong(this.licenceParentId);
        dest.writeLong(this.licenceLevel);
        // The boolean becomes one byte, 1 for true and 0 for false, and is read back as true for
        // any nonzero value.
        dest.writeByte(this.leafNode ? (byte) 1 : (byte) 0);
        dest.writeString(this.licenceName);
        // Written last, after the scalars; a null array is sent as length -1 and read back as
        // null, while each element goes through LicenceWife.writeToParcel.
        dest.writeTypedArray(this.licenceWife, flags);
    }

    public Licences() {
    }

    protected Licences(Parcel in) {
        this.id = in.readLong();
        this.licenceParentTitle = in.readString();
        this.licenceParentId = in.readLong();
        this.licenceLevel = in.readLong();
        this.leafNode = in.readByte() != 0;
        this.licenceName = in.readString();
        // LicenceWife.CREATOR rebuilds each element, so its own read order governs the rest of
        // this part of the stream.
        this.licenceWife = in.createTypedArray(LicenceWife.CREATOR);
    }

    public static final Parcelable.Creator<Licences> CREATOR = new Parcelable.Creator<Licences>() {
        @Override
        public Licences createFromParcel(Parcel source) {
            return new Licences(source);
        }

        @Override
        public Licences[] newArray(int size) {
            return new Licences[size];
        }
    };
}
