/*
 * Rebuilds MyUploadNewstock objects from a Parcel through the protected constructor and makes
 * typed arrays for the Parcelable framework.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

final class MyUploadNewstockCreator implements Parcelable.Creator<MyUploadNewstock> {

    public final MyUploadNewstock createFromParcel(Parcel in) {
        return new MyUploadNewstock(in);
    }

    public final MyUploadNewstock[] newArray(int size) {
        return new MyUploadNewstock[size];
    }

}
