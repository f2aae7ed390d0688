/*
 * Wraps a list of UploadMedia returned by a web-service call so it can be passed between Android
 * components as a Parcelable. The list is the only value written to or read from the parcel.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MediaDataWSResponse extends WSResponse implements Parcelable{
    private List<UploadMedia> medias = null;

    public List<UploadMedia> getUploadMedias() {
        return medias;
    }

    public void setUploadMedias(List<UploadMedia> medias) {
        this.medias = medias;
    }

    public MediaDataWSResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList records the size and then each element through its own writeToParcel. A
        // null list is written as size -1 and comes back as null from createTypedArrayList.
        dest.writeTypedList(this.medias);
    }

    protected MediaDataWSResponse(Parcel in) {
        this.medias = in.createTypedArrayList(UploadMedia.CREATOR);
    }

    public static final Creator<MediaDataWSResponse> CREATOR = new Creator<MediaDataWSResponse>() {
        @Override
        public MediaDataWSResponse createFromParcel(Parcel source) {
            return new MediaDataWSResponse(source);
        }

        @Override
        public MediaDataWSResponse[] newArray(int size) {
            return new MediaDataWSResponse[size];
        }
    };
}
