/*
 * Rebuilds MyFootagesUploaded objects from a Parcel through the protected constructor and makes
 * typed arrays for the Parcelable framework.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

final class MyFootagesUploadedCreator implements Parcelable.Creator<MyFootagesUploaded> {

    public final MyFootagesUploaded createFromParcel(Parcel in) {
        return new MyFootagesUploaded(in);
    }

    public final MyFootagesUploaded[] newArray(int size) {
        return new MyFootagesUploaded[size];
    }

}
