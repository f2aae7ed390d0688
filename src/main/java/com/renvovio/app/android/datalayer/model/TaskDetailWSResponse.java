/*
 * Wraps a single Task so it can pass through an Android Parcel. writeParcelable stores the task,
 * class name included, and readParcelable restores it with Task's class loader.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TaskDetailWSResponse extends WSResponse implements Parcelable {

    private Task TASK;

    public Task getTask() {
        return TASK;
    }

    public void setTask(Task TASK) {
        this.TASK = TASK;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null TASK is written as a null marker and reads back as null.
        dest.writeParcelable(this.TASK, flags);
    }

    public TaskDetailWSResponse() {
    }

    protected TaskDetailWSResponse(Parcel in) {
        // Uses Task's class loader so the class name written by writeParcelable can be resolved
        // back to Task.
        this.TASK = in.readParcelable(Task.class.getClassLoader());
    }

    /**
     * Android calls CREATOR to rebuild the response. newArray only allocates an empty array of the
     * given size.
     */
    public static final Parcelable.Creator<TaskDetailWSResponse> CREATOR = new Creator<TaskDetailWSResponse>() {
        @Override
        public TaskDetailWSResponse createFromParcel(Parcel source) {
            return new TaskDetailWSResponse(source);
        }

        @Override
        public TaskDetailWSResponse[] newArray(int size) {
            return new TaskDetailWSResponse[size];
        }
    };
}
