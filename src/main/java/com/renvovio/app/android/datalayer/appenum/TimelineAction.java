/*
 * Enumerates the actions a timeline item can record. Each constant carries a wire string equal to
 * its name without the TYPE_ prefix, and both getType and toString return that string.
 */
package com.renvovio.app.android.datalayer.appenum;

/**
 * Action of a {@link Timeline Timeline} item.
 */
public enum TimelineAction {
    /**
     * Each constant's toString override returns the same text passed to its constructor, so
     * toString and getType agree. Enum.valueOf still expects the full constant name, such as
     * TYPE_NS_CREATED, so turning a string like NS_CREATED back into a constant needs a match
     * against getType.
     */
    TYPE_NS_CREATED("NS_CREATED") {
        @Override
        public String toString() {
            return "NS_CREATED";
        }
    },
    TYPE_NS_BOUGHT("NS_BOUGHT") {
        @Override
        public String toString() {
            return "NS_BOUGHT";
        }
    },
    TYPE_NS_SOLD("NS_SOLD") {
        @Override
        public String toString() {
            return "NS_SOLD";
        }
    },
    TYPE_TS_CREATED("TS_CREATED") {
        @Override
        public String toString() {
            return "TS_CREATED";
        }
    },
    TYPE_TS_ASSIGNED("TS_ASSIGNED") {
        @Override
        public String toString() {
            return "TS_ASSIGNED";
        }
    },
    TYPE_TS_ACCEPTED("TS_ACCEPTED") {
        @Override
        public String toString() {
            return "TS_ACCEPTED";
        }
    },
    TYPE_TS_REJECTED("TS_REJECTED") {
        @Override
        public String toString() {
            return "TS_REJECTED";
        }
    },
    TYPE_NS_MS_BOUGHT("NS_MS_BOUGHT"){
        @Override
        public String toString() {
            return "NS_MS_BOUGHT";
        }
    },
    TYPE_NS_MS_SOLD("NS_MS_SOLD"){
        @Override
        public String toString() {
            return "NS_MS_SOLD";
        }
    };

    String type;

    TimelineAction(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

}
