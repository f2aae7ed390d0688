/*
 * Rebuilds ReferalPolicyWSResponse objects from a Parcel through their protected constructor and
 * allocates typed arrays for them, which hold only nulls.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

final class ReferalPolicyWSResponseCreator implements Parcelable.Creator<ReferalPolicyWSResponse>{

	@Override
	public final ReferalPolicyWSResponse createFromParcel(Parcel source) {
		return new ReferalPolicyWSResponse(source);
	}

	@Override
	public final ReferalPolicyWSResponse[] newArray(int size) {
		return new ReferalPolicyWSResponse[size];
	}
}
