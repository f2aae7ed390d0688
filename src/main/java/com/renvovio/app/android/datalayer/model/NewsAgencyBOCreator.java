/*
 * Rebuilds NewsAgencyBO objects from a Parcel through the protected constructor and makes typed
 * arrays of them.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

final class NewsAgencyBOCreator implements Parcelable.Creator<NewsAgencyBO> {

    public final NewsAgencyBO createFromParcel(Parcel in) {
        return new NewsAgencyBO(in);
    }

    public final NewsAgencyBO[] newArray(int size) {
        return new NewsAgencyBO[size];
    }

}
