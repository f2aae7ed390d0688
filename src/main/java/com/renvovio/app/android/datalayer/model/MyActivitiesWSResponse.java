/*
 * Wraps a list of ActivityTimeline entries from a web-service response and passes it through a
 * Parcel. writeToParcel writes the list as a typed list. The Parcel constructor, reached through
 * MyActivitiesWSResponseCreator, rebuilds it with ActivityTimeline.CREATOR.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MyActivitiesWSResponse extends WSResponse implements Parcelable {

	public static final Parcelable.Creator<MyActivitiesWSResponse> CREATOR = new MyActivitiesWSResponseCreator();
	private List<ActivityTimeline> activityTimeline = null;



    /** {@inheritDoc} */
    public int describeContents() {
        return 0;
    }

    /** {@inheritDoc} */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.activityTimeline);
    }


    /**
     * A list written as null comes back as null. Otherwise a new ArrayList, filled by
     * ActivityTimeline.CREATOR, replaces the field.
     */
    protected MyActivitiesWSResponse(Parcel in) {
        this.activityTimeline = in.createTypedArrayList(ActivityTimeline.CREATOR);
    }

    public MyActivitiesWSResponse() {
    }


    public List<ActivityTimeline> getActivityTimeline() {
		return activityTimeline;
	}

	public void setActivityTimeline(List<ActivityTimeline> activityTimeline) {
		this.activityTimeline = activityTimeline;
	}

}
