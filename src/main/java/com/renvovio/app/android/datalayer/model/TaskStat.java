/*
 * Carries a task's view, submitted and accepted footage counters as a Parcelable; only the view
 * count has a setter, so it is the one counter callers can change after creation.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Counters of a task: views, footage submitted, and footage accepted by the news agency.
 */
public class TaskStat implements Parcelable {

    /**
     * A long, unlike the two int counters; the Parcel code writes and reads it with the long calls
     * to match.
     */
    private long taskViews;
    private int noofMediaSubmitted;
    private int mediaAcceptedByNewsAgencyCount;

    public TaskStat() {
    }

    public long getTaskViews() {
        return taskViews;
    }

    public void setTaskViews(long taskViews) {
        this.taskViews = taskViews;
    }

    public int getNoofMediaSubmitted() {
        return noofMediaSubmitted;
    }

    public int getMediaAcceptedByNewsAgencyCount() {
        return mediaAcceptedByNewsAgencyCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes one long and then two ints; the constructor must read the same types in the same
     * order, since reading the long as an int would misalign the two counters that follow.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.taskViews);
        dest.writeInt(this.noofMediaSubmitted);
        dest.writeInt(this.mediaAcceptedByNewsAgencyCount);
    }

    protected TaskStat(Parcel in) {
        this.taskViews = in.readLong();
        this.noofMediaSubmitted = in.readInt();
        this.mediaAcceptedByNewsAgencyCount = in.readInt();
    }

    /**
     * Public static CREATOR that Parcelable requires to rebuild counters and arrays of them.
     */
    public static final Parcelable.Creator<TaskStat> CREATOR = new Parcelable.Creator<TaskStat>() {
        @Override
        public TaskStat createFromParcel(Parcel source) {
            return new TaskStat(source);
        }

        @Override
        public TaskStat[] newArray(int size) {
            return new TaskStat[size];
        }
    };
}
