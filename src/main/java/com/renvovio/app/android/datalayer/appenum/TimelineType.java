/*
 * Lists the three timeline item types, NS, TS and NS_MS, each holding its string for getType;
 * every constant's toString returns that same string.
 */
package com.renvovio.app.android.datalayer.appenum;

/**
 * Type of a {@link Timeline Timeline} item
 */

public enum TimelineType {
    TYPE_NS("NS") {
        @Override
        public String toString() {
            return "NS";
        }
    },
    TYPE_TS("TS") {
        @Override
        public String toString() {
            return "TS";
        }
    },
    TYPE_NS_MS("NS_MS") {
        @Override
        public String toString() {
            return "NS_MS";
        }
    };

    String type;

    TimelineType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
