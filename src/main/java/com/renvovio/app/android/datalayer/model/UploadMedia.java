/*
 * Parcelable holder that groups a media id, a uuid string and three nested parcelable objects. Its
 * fields are public and are set directly, with no setters.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadMedia implements Parcelable {

	public long mediaId;
	public String uuid;
	public Cognito cognito;
	public MediaInfo mediaInfo;
	public Media media;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(this.mediaId);
		dest.writeString(this.uuid);
		dest.writeParcelable(this.cognito, flags);
		dest.writeParcelable(this.mediaInfo, flags);
		dest.writeParcelable(this.media, flags);
	}

	public UploadMedia() {
	}

	/**
	 * Reads the id, the uuid and the three nested objects in the same order writeToParcel wrote
	 * them. Each nested object may come back null.
	 */
	protected UploadMedia(Parcel in) {
		this.mediaId = in.readLong();
		this.uuid = in.readString();
		this.cognito = in.readParcelable(Cognito.class.getClassLoader());
		this.mediaInfo = in.readParcelable(MediaInfo.class.getClassLoader());
		this.media = in.readParcelable(Media.class.getClassLoader());
	}

	public static final Creator<UploadMedia> CREATOR = new UploadMediaCreator();

}
