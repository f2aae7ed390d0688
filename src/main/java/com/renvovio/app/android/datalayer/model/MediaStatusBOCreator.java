/*
 * Rebuilds MediaStatusBO objects from a Parcel through its protected constructor and makes typed
 * arrays of them.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

final class MediaStatusBOCreator implements Parcelable.Creator<MediaStatusBO> {

	public final MediaStatusBO createFromParcel(Parcel in) {
		return new MediaStatusBO(in);
	}

	public final MediaStatusBO[] newArray(int size) {
		return new MediaStatusBO[size];
	}
}
