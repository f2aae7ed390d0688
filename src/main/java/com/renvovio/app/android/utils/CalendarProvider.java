package com.renvovio.app.android.utils;

import java.util.Calendar;

/**
 * Source of the current date for the card expiry checks.
 */
final class CalendarProvider {

    private CalendarProvider() {
    }

    /**
     * Returns a new Calendar set to now, in the default time zone and locale.
     */
    static Calendar getCalendar() {
        return Calendar.getInstance();
    }
}
