/*
 * Response holding a task list that starts empty, so getTaskList gives an empty list rather than
 * null unless replaced.
 */
package com.renvovio.app.android.datalayer.model;

import java.util.ArrayList;
import java.util.List;

public class AllTaskWSResponse extends WSResponse {

    private List<Task> taskList = new ArrayList<Task>();

    public AllTaskWSResponse() {
    }

    public List<Task> getTaskList() {
        return taskList;
    }
}
