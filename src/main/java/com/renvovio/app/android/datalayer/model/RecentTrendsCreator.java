/*
 * Rebuilds RecentTrends objects from a Parcel through their protected constructor and allocates
 * typed arrays for them.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

final class RecentTrendsCreator implements Parcelable.Creator<RecentTrends>{

	@Override
	public final RecentTrends createFromParcel(Parcel source) {
		return new RecentTrends(source);
	}

	@Override
	public final RecentTrends[] newArray(int size) {
		// The new array holds only nulls.
		return new RecentTrends[size];
	}
}
