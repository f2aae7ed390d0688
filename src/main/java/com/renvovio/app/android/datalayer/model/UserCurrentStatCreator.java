/*
 * Rebuilds UserCurrentStat objects from a parcel through UserCurrentStat's Parcel constructor and
 * allocates empty UserCurrentStat arrays of a requested size.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

final class UserCurrentStatCreator implements Parcelable.Creator<UserCurrentStat> {
	@Override
	public final UserCurrentStat createFromParcel( Parcel source) {
		return new UserCurrentStat(source);
	}

	@Override
	public final UserCurrentStat[] newArray(final int size) {
		return new UserCurrentStat[size];
	}
}
