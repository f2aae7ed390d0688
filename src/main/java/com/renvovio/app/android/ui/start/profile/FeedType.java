/*
 * Names the kinds of feed items and their states. Each constant overrides toString to return its
 * string, and the constructor argument is discarded.
 */
package com.renvovio.app.android.ui.start.profile;

public enum FeedType {

    TYPE_NEWS_STOCK("NEWSSTOCK"){
        @Override
        public String toString() {
            return "NEWSSTOCK";
        }
    },
    TYPE_VIEW_TASK_ASSIGNED("ASSIGNED"){
        @Override
        public String toString() {
            return "ASSIGNED";
        }
    },
    TYPE_VIEW_TASK_ACCEPTED("ACCEPTED"){
        @Override
        public String toString() {
            return "ACCEPTED";
        }
    },
    TYPE_TASK("TASK"){
        @Override
        public String toString() {
            return "TASK";
        }
    },
    TYPE_VIEW_TASK_REJECTED("REJECTED"){
        @Override
        public String toString() {
            return "REJECTED";
        }
    },
    TYPE_TASK_CREATED("CREATED"){
        @Override
        public String toString() {
            return "CREATED";
        }
    },
    /**
     * TYPE_TASK_CREATED, this constant and TYPE_AUCTION_CREATED all print "CREATED", so toString
     * cannot tell them apart. valueOf("CREATED") fails, because valueOf matches constant names
     * such as TYPE_TASK_CREATED.
     */
    TYPE_NEWSSTOCK_CREATED("CREATED"){
        @Override
        public String toString() {
            return "CREATED";
        }
    },
    TYPE_NEWSSTOCK_SOLD("SOLD"){
        @Override
        public String toString() {
            return "SOLD";
        }
    },
    TYPE_NEWSSTOCK_BOUGHT("BOUGHT"){
        @Override
        public String toString() {
            return "BOUGHT";
        }
    },
    TYPE_AUCTION_CREATED("CREATED"){
        @Override
        public String toString() {
            return "CREATED";
        }
    },
    TYPE_MEDIA_FOR_TASK("MEDIA_FOR_TASK"){
        @Override
        public String toString() {
            return "MEDIA_FOR_TASK";
        }
    };

    /**
     * The value is not stored and the strings live only in the toString overrides, so changing a
     * constructor argument alone has no effect.
     */
    FeedType(String value) {}
}
