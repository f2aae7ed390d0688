/*
 * Extends WSResponse with one long, newsStockLikes, which defaults to 0 until set.
 */
package com.renvovio.app.android.datalayer.model;

public class UserLikeWSResponse extends WSResponse{
    private long newsStockLikes;

    public long getNewsStockLikes() {
        return newsStockLikes;
    }

    public void setNewsStockLikes(long newsStockLikes) {
        this.newsStockLikes = newsStockLikes;
    }
}
