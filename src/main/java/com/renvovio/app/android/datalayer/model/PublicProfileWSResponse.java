/*
 * Response for another user's public profile. Both upload lists start empty, so their getters
 * return empty lists rather than null unless replaced. The two counts are separate fields, and
 * nothing here computes them from the list sizes.
 */
package com.renvovio.app.android.datalayer.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Another user's public profile: details, news stock uploads and job footage, with their counts.
 */
public class PublicProfileWSResponse extends WSResponse {

    private UserDetails userDetails;
    private List<NewsStock> newsStockUploads = new ArrayList<NewsStock>();
    private List<MediaForJob> taskMediaUploads = new ArrayList<MediaForJob>();
    private int newsStockCount;
    private int taskMediaCount;

    public PublicProfileWSResponse() {
    }

    public UserDetails getUserDetails() {
        return userDetails;
    }

    public List<NewsStock> getNewsStockUploads() {
        return newsStockUploads;
    }

    public List<MediaForJob> getTaskMediaUploads() {
        return taskMediaUploads;
    }

    public int getNewsStockCount() {
        return newsStockCount;
    }

    public int getTaskMediaCount() {
        return taskMediaCount;
    }
}
