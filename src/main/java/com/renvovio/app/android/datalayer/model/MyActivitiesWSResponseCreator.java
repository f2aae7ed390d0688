/*
 * Turns a Parcel into a MyActivitiesWSResponse through its protected constructor and makes typed
 * arrays for Android's Parcelable machinery.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

final class MyActivitiesWSResponseCreator implements Parcelable.Creator<MyActivitiesWSResponse> {

    public final MyActivitiesWSResponse createFromParcel(Parcel in) {
        return new MyActivitiesWSResponse(in);
    }

    public final MyActivitiesWSResponse[] newArray(int size) {
        return new MyActivitiesWSResponse[size];
    }

}
