/*
 * Response wrapping the saved job locations; the list starts empty, so the getter returns an empty
 * list rather than null unless replaced.
 */
package com.renvovio.app.android.datalayer.model;

import java.util.ArrayList;
import java.util.List;

public class TaskPreferencesWSResponse extends WSResponse {

    private List<TaskPreference> taskPreference = new ArrayList<TaskPreference>();

    public TaskPreferencesWSResponse() {
    }

    public List<TaskPreference> getTaskPreference() {
        return taskPreference;
    }
}
