package com.renvovio.app.android.datalayer.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A task together with the footage submitted for it.
 */
public class TaskFootageStatus {

    private Task task;
    /**
     * The media list starts empty, but the task stays null unless filled.
     */
    private List<MediaForJob> media = new ArrayList<MediaForJob>();

    public TaskFootageStatus() {
    }

    public Task getTask() {
        return task;
    }

    public List<MediaForJob> getMedia() {
        return media;
    }
}
