/*
 * Response carrying one TaskFootageStatus, a task with its submitted footage; null until the field
 * is filled.
 */
package com.renvovio.app.android.datalayer.model;

public class TaskStatusDetailWSResponse extends WSResponse {

    private TaskFootageStatus taskFootageStatus;

    public TaskStatusDetailWSResponse() {
    }

    public TaskFootageStatus getTaskFootageStatus() {
        return taskFootageStatus;
    }
}
