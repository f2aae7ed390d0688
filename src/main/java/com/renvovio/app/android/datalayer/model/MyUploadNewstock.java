/*
 * Wraps a list of NewsStock uploads in a web-service response and carries it through a Parcel.
 * writeToParcel writes the list as a typed list. The Parcel constructor, called from
 * MyUploadNewstockCreator, rebuilds it with NewsStock.CREATOR.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MyUploadNewstock extends WSResponse implements Parcelable {
	public static final Creator<MyUploadNewstock> CREATOR = new MyUploadNewstockCreator();
	/**
	 * Starts as an empty list, but reading a Parcel that held a null list sets it to null.
	 */
	private List<NewsStock> myUploads = new ArrayList<>();

	public MyUploadNewstock() {
	}

	public List<NewsStock> getMyUploads() {
		return myUploads;
	}

	public void setMyUploads(List<NewsStock> myUploads) {
		this.myUploads = myUploads;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeTypedList(this.myUploads);
	}

	protected MyUploadNewstock(Parcel in) {
		this.myUploads = in.createTypedArrayList(NewsStock.CREATOR);
	}

}
