/*
 * Models a footage download result as a news stock with a list of media entries, each giving a
 * type, size, size unit and presigned string, plus a download id. Unlike the other responses, it
 * uses Java serialization, not Parcel. Every level keeps an additionalProperties map so named
 * extra values can be stored beside the typed fields.
 */
package com.renvovio.app.android.datalayer.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DownloadFootageWSResponse extends WSResponse implements Serializable {

    private NewsStock newsStock;
    private long downloadId;
    /**
     * Starts empty. setAdditionalProperty puts into it, so a repeated name replaces the earlier
     * value, and getAdditionalProperties returns this same map, so changes made through it change
     * the object.
     */
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public NewsStock getNewsStock() {
        return newsStock;
    }

    public void setNewsStock(NewsStock newsStock) {
        this.newsStock = newsStock;
    }

    /**
     * This class offers no setter for downloadId, so a freshly constructed instance reports 0.
     */
    public long getDownloadId() {
        return downloadId;
    }

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing
     * DownloadFootageWSResponse. It is created as outer.new MediaPresignedUrl(), and serializing
     * it also serializes that enclosing object, which works because the outer class is
     * Serializable.
     */
    public class MediaPresignedUrl implements Serializable {

        private String mediaType;
        private int mediaSize;
        private String mediaSizeUnit;
        private String mediaPresigned;
        private Map<String, Object> additionalProperties = new HashMap<String, Object>();

        public String getMediaType() {
            return mediaType;
        }

        public void setMediaType(String mediaType) {
            this.mediaType = mediaType;
        }

        public int getMediaSize() {
            return mediaSize;
        }

        public void setMediaSize(int mediaSize) {
            this.mediaSize = mediaSize;
        }

        public String getMediaSizeUnit() {
            return mediaSizeUnit;
        }

        public void setMediaSizeUnit(String mediaSizeUnit) {
            this.mediaSizeUnit = mediaSizeUnit;
        }

        public String getMediaPresigned() {
            return mediaPresigned;
        }

        public void setMediaPresigned(String mediaPresigned) {
            this.mediaPresigned = mediaPresigned;
        }

        public Map<String, Object> getAdditionalProperties() {
            return this.additionalProperties;
        }

        public void setAdditionalProperty(String name, Object value) {
            this.additionalProperties.put(name, value);
        }

    }

    /**
     * Also a non-static inner class, so the same enclosing-instance rule applies; the outer
     * newsStock field may hold one of these or null.
     */
    public class NewsStock implements Serializable {

        private int newsStockId;
        private int buyerUserId;
        private int sellerUserId;
        /**
         * Starts as an empty list, but setMediaPresignedUrls stores whatever it is given,
         * including null.
         */
        private List<MediaPresignedUrl> mediaPresignedUrls = new ArrayList<MediaPresignedUrl>();
        private Map<String, Object> additionalProperties = new HashMap<String, Object>();

        public int getNewsStockId() {
            return newsStockId;
        }

        public void setNewsStockId(int newsStockId) {
            this.newsStockId = newsStockId;
        }

        public int getBuyerUserId() {
            return buyerUserId;
        }

        public void setBuyerUserId(int buyerUserId) {
            this.buyerUserId = buyerUserId;
        }

        public int getSellerUserId(){return sellerUserId;}

        public void setSellerUserId(int sellerUserId){this.sellerUserId=sellerUserId;}

        public List<MediaPresignedUrl> getMediaPresignedUrls() {
            return mediaPresignedUrls;
        }

        public void setMediaPresignedUrls(List<MediaPresignedUrl> mediaPresignedUrls) {
            this.mediaPresignedUrls = mediaPresignedUrls;
        }

        public Map<String, Object> getAdditionalProperties() {
            return this.additionalProperties;
        }

        public void setAdditionalProperty(String name, Object value) {
            this.additionalProperties.put(name, value);
        }
    }
}
