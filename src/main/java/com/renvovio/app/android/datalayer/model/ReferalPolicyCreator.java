/*
 * Rebuilds ReferalPolicy objects from a Parcel through their protected constructor and allocates
 * typed arrays for them.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

final class ReferalPolicyCreator implements Parcelable.Creator<ReferalPolicy>{

	@Override
	public final ReferalPolicy createFromParcel(Parcel source) {
		return new ReferalPolicy(source);
	}

	@Override
	public final ReferalPolicy[] newArray(int size) {
		// The new array holds only nulls.
		return new ReferalPolicy[size];
	}
}
