/*
 * Rebuilds TypeDetail objects from a parcel through TypeDetail's Parcel constructor and allocates
 * empty TypeDetail arrays of a requested size.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

final class TypeDetailCreator implements Parcelable.Creator<TypeDetail> {
	@Override
	public final TypeDetail createFromParcel(Parcel source) {
		return new TypeDetail(source);
	}

	@Override
	public final TypeDetail[] newArray(final int size) {
		return new TypeDetail[size];
	}
}
