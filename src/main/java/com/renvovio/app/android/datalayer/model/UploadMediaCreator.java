/*
 * Rebuilds UploadMedia objects from a parcel through UploadMedia's Parcel constructor and
 * allocates empty UploadMedia arrays of a requested size.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

final class UploadMediaCreator implements Parcelable.Creator<UploadMedia> {
	@Override
	public final UploadMedia createFromParcel(Parcel source) {
		return new UploadMedia(source);
	}

	@Override
	public final UploadMedia[] newArray(final int size) {
		return new UploadMedia[size];
	}
}
