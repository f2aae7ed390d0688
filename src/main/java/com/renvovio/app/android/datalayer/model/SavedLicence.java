/*
 * Holds a saved licence record: a numeric id, a parent string, a video flag and a nested
 * LicenceParent object. It copies these into and out of an Android Parcel, in the same order,
 * through writeToParcel and the protected constructor that SavedLicenceCreator calls.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SavedLicence implements Parcelable {

	private int savedLicenceId;
	private String licenceParent;
	private boolean isVideo;
	private LicenceParent licence;

	/**
	 * 
	 * @return
	 * The SavedLicenceId
	 */
	public int getSavedLicenceId() {
		return savedLicenceId;
	}

	/**
	 * 
	 * @param savedLicenceId
	 * The SavedLicenceId
	 */
	public void setSavedLicenceId(int savedLicenceId) {
		this.savedLicenceId = savedLicenceId;
	}

	/**
	 * 
	 * @return
	 * The licenceParent
	 */
	public String getLicenceParent() {
		return licenceParent;
	}

	/**
	 * 
	 * @param licenceParent
	 * The licenceParent
	 */
	public void setLicenceParent(String licenceParent) {
		this.licenceParent = licenceParent;
	}

	/**
	 * @return the isVideo
	 */
	public boolean getIsVideo() {
		return isVideo;
	}

	/**
	 * @param isVideo the isVideo to set
	 */
	public void setIsVideo(boolean isVideo) {
		this.isVideo = isVideo;
	}

	/**
	 * @return the licence
	 */
	public LicenceParent getLicence() {
		return licence;
	}

	/**
	 * @param licence the licence to set
	 */
	public void setLicence(LicenceParent licence) {
		this.licence = licence;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.savedLicenceId);
		dest.writeString(this.licenceParent);
		// The flag is stored as one byte, 1 for true and 0 for false.
		dest.writeByte(this.isVideo ? (byte) 1 : (byte) 0);
		// Writes the nested object's class name and contents, or a null marker if it is null.
		dest.writeParcelable(this.licence, flags);
	}

	public SavedLicence() {
	}

	public static final Creator<SavedLicence> CREATOR = new SavedLicenceCreator();

	protected SavedLicence(Parcel in) {
		this.savedLicenceId = in.readInt();
		this.licenceParent = in.readString();
		// Any nonzero byte reads as true.
		this.isVideo = in.readByte() != 0;
		// Reads last, matching the write order; the class loader lets it find LicenceParent by
		// name.
		this.licence = in.readParcelable(LicenceParent.class.getClassLoader());
	}
}
