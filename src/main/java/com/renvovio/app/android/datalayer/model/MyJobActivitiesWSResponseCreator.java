/*
 * Passes each Parcel to the protected MyJobActivitiesWSResponse constructor and makes typed arrays
 * of that class for Android's Parcelable framework.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

final class MyJobActivitiesWSResponseCreator implements Parcelable.Creator<MyJobActivitiesWSResponse> {

    public final MyJobActivitiesWSResponse createFromParcel(Parcel in) {
        return new MyJobActivitiesWSResponse(in);
    }

    public final MyJobActivitiesWSResponse[] newArray(int size) {
        return new MyJobActivitiesWSResponse[size];
    }

}
