/*
 * Rebuilds MyTaskStatus objects from a Parcel through the protected constructor and makes typed
 * arrays of them.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

final class MyTaskStatusCreator implements Parcelable.Creator<MyTaskStatus> {

    public final MyTaskStatus createFromParcel(Parcel in) {
        return new MyTaskStatus(in);
    }

    public final MyTaskStatus[] newArray(int size) {
        return new MyTaskStatus[size];
    }

}
