/*
 * Raw Parcelable.Creator that rebuilds HintPage objects from a parcel and creates HintPage arrays
 * of a given size.
 */
package com.renvovio.app.android.utils.hint;

import android.os.Parcel;
import android.os.Parcelable;

final class HintPageCreator implements Parcelable.Creator{

    @Override
    public Object createFromParcel(Parcel source) {

        return new HintPage(source);
    }

    @Override
    public Object[] newArray(int size) {

        return new HintPage[size];
    }
}
