/*
 * Rebuilds ReferalInvite objects from a Parcel through their protected constructor and allocates
 * typed arrays for them.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

final class ReferalInviteCreator implements Parcelable.Creator<ReferalInvite>{

	@Override
	public final ReferalInvite createFromParcel(Parcel source) {
		return new ReferalInvite(source);
	}

	@Override
	public final ReferalInvite[] newArray(int size) {
		// The new array holds only nulls.
		return new ReferalInvite[size];
	}
}
