/*
 * Rebuilds ReferenceClass objects from a Parcel through their protected constructor and allocates
 * typed arrays for them.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

final class ReferenceClassCreator implements Parcelable.Creator<ReferenceClass>{

	@Override
	public final ReferenceClass createFromParcel(Parcel source) {
		return new ReferenceClass(source);
	}

	@Override
	public final ReferenceClass[] newArray(int size) {
		// The new array holds only nulls.
		return new ReferenceClass[size];
	}
}
