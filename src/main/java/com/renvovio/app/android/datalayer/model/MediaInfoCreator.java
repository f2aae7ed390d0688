/*
 * Rebuilds MediaInfo objects from a Parcel through the protected constructor, and makes typed
 * MediaInfo arrays for Android's Parcelable machinery.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

final class MediaInfoCreator implements Parcelable.Creator<MediaInfo> {

	public final MediaInfo createFromParcel(Parcel in) {
		return new MediaInfo(in);
	}

	public final MediaInfo[] newArray(int size) {
		return new MediaInfo[size];
	}

}
