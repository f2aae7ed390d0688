/*
 * Wraps an UploadMedia result in a response object that can be passed between Android components
 * as a Parcel; only the medias field is written and read back.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AddMediaDataWSResponse extends WSResponse implements Parcelable {
    private UploadMedia medias;

    public UploadMedia getMedias() {
        return medias;
    }

    public void setMedias(UploadMedia medias) {
        this.medias = medias;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the object's class alongside its data, and a null medias comes
        // back as null. The Parcel constructor must read with the UploadMedia class loader so that
        // class can be found.
        dest.writeParcelable(this.medias, flags);
    }

    public AddMediaDataWSResponse() {
    }

    protected AddMediaDataWSResponse(Parcel in) {
        this.medias = in.readParcelable(UploadMedia.class.getClassLoader());
    }

    public static final Parcelable.Creator<AddMediaDataWSResponse> CREATOR = new Parcelable.Creator<AddMediaDataWSResponse>() {
        @Override
        public AddMediaDataWSResponse createFromParcel(Parcel source) {
            return new AddMediaDataWSResponse(source);
        }

        @Override
        public AddMediaDataWSResponse[] newArray(int size) {
            return new AddMediaDataWSResponse[size];
        }
    };
}
