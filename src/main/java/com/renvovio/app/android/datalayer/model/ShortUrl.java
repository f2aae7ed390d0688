/*
 * Holds a single share URL string and lets it pass through an Android Parcel. writeToParcel writes
 * that one string, and the Parcel constructor reads it back.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShortUrl extends WSResponse implements Parcelable {

    private String mediaShareUrl;

    public String getMediaShareUrl() {
        return mediaShareUrl;
    }

    public void setMediaShareUrl(String mediaShareUrl) {
        this.mediaShareUrl = mediaShareUrl;
    }


    public ShortUrl() {
    }

    /**
     * Reads exactly the one string that writeToParcel writes. A null URL is written as null and
     * comes back as null.
     */
    protected ShortUrl(Parcel in) {
        this.mediaShareUrl = in.readString();
    }

    public static final Parcelable.Creator<ShortUrl> CREATOR = new Creator<ShortUrl>() {
        @Override
        public ShortUrl createFromParcel(Parcel source) {
            return new ShortUrl(source);
        }

        @Override
        public ShortUrl[] newArray(int size) {
            return new ShortUrl[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mediaShareUrl);
    }
}
