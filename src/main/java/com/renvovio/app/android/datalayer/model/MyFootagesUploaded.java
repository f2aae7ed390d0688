/*
 * Holds a list of MediaForJob items as a web-service response and carries it through a Parcel.
 * writeToParcel writes myUploads as a typed list, and the Parcel constructor, called by
 * MyFootagesUploadedCreator, rebuilds it with MediaForJob.CREATOR. toString prints the list's own
 * string form.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MyFootagesUploaded extends WSResponse implements Parcelable {
	public static final Creator<MyFootagesUploaded> CREATOR = new MyFootagesUploadedCreator();

    /** {@inheritDoc} */
    public int describeContents() {
        return 0;
    }

    /** {@inheritDoc} */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.myUploads);
    }

    public MyFootagesUploaded() {
    }

    protected MyFootagesUploaded(Parcel in) {
        this.myUploads = in.createTypedArrayList(MediaForJob.CREATOR);
    }

    /**
     * Stays null after the no-argument constructor until setMyUploads is called.
     */
    private List<MediaForJob> myUploads;

	public List<MediaForJob> getMyUploads() {
		return myUploads;
	}

	public void setMyUploads(List<MediaForJob> myUploads) {
		this.myUploads = myUploads;
	}

	@Override
	public String toString() {
		return "ClassPojo [myUploads = " + myUploads + "]";
	}
}
