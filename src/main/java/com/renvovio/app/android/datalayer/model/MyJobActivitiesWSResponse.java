/*
 * Wraps a list of ActivityTimeline entries in a web-service response and moves it through a
 * Parcel. writeToParcel writes the list with writeTypedList. MyJobActivitiesWSResponseCreator
 * passes each incoming Parcel to the protected constructor, which reads the list back, so the two
 * sides must stay in step.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MyJobActivitiesWSResponse extends WSResponse implements Parcelable{

	public static final Creator<MyJobActivitiesWSResponse> CREATOR = new MyJobActivitiesWSResponseCreator();
	/**
	 * Stays null until setActivityTimeline is called or a Parcel is read.
	 */
	private List<ActivityTimeline> activityTimeline = null;


	 /** {@inheritDoc} */
    public int describeContents() {
        return 0;
    }

    /** {@inheritDoc} */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.activityTimeline);
    }



	public List<ActivityTimeline> getActivityTimeline() {
		return activityTimeline;
	}

	public void setActivityTimeline(List<ActivityTimeline> activityTimeline) {
		this.activityTimeline = activityTimeline;
	}

	/**
	 * Reads back the list written by writeToParcel using ActivityTimeline.CREATOR; a null list
	 * stays null.
	 */
	protected MyJobActivitiesWSResponse(Parcel in) {
        this.activityTimeline = in.createTypedArrayList(ActivityTimeline.CREATOR);
    }

    public MyJobActivitiesWSResponse() {
    }
}
