/*
 * Rebuilds SavedLicence objects from a Parcel through their protected constructor and allocates
 * typed arrays for them.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedLicenceCreator implements Parcelable.Creator<SavedLicence>{

	@Override
	public final SavedLicence createFromParcel(Parcel source) {
		return new SavedLicence(source);
	}

	@Override
	public final SavedLicence[] newArray(int size) {
		// The new array holds only nulls.
		return new SavedLicence[size];
	}

}
