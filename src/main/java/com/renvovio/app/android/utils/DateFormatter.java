/*
 * Static helpers that turn epoch milliseconds into display text and map the shape of a date string
 * to a SimpleDateFormat pattern. relativeTime splits the elapsed time into nested units, from
 * 28-day months down to seconds, and formatRelativePair writes the largest nonzero unit together
 * with the next smaller one. Every format method builds its own SimpleDateFormat on each call, so
 * no formatter state is shared between calls or threads. lookupByPattern walks an
 * insertion-ordered map of regular expressions, so the first key that matches decides the result.
 */
package com.renvovio.app.android.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Various date and time helpers
 */
public final class DateFormatter {

    /**
     * LinkedHashMap keeps the order listed here, and lookupByPattern tests keys in that order. The
     * input is lower-cased before matching, so the month-name patterns use [a-z]. For example "12
     * Jan 2020" matches the three-letter key and gives "dd MMM yyyy", while "12 January 2020"
     * matches the four-or-more key and gives "dd MMMM yyyy".
     */
    private static final Map<String, String> relativeTimeUnits = new LinkedHashMap<String, String>() {
        {
            put("^\\d{8}$", "yyyyMMdd");
            put("^\\d{1,2}-\\d{1,2}-\\d{4}$", "dd-MM-yyyy");
            put("^\\d{4}-\\d{1,2}-\\d{1,2}$", "yyyy-MM-dd");
            put("^\\d{1,2}/\\d{1,2}/\\d{4}$", "MM/dd/yyyy");
            put("^\\d{4}/\\d{1,2}/\\d{1,2}$", "yyyy/MM/dd");
            put("^\\d{1,2}\\s[a-z]{3}\\s\\d{4}$", "dd MMM yyyy");
            put("^\\d{1,2}\\s[a-z]{4,}\\s\\d{4}$", "dd MMMM yyyy");
            put("^\\d{12}$", "yyyyMMddHHmm");
            put("^\\d{8}\\s\\d{4}$", "yyyyMMdd HHmm");
            put("^\\d{1,2}-\\d{1,2}-\\d{4}\\s\\d{1,2}:\\d{2}$", "dd-MM-yyyy HH:mm");
            put("^\\d{4}-\\d{1,2}-\\d{1,2}\\s\\d{1,2}:\\d{2}$", "yyyy-MM-dd HH:mm");
            put("^\\d{1,2}/\\d{1,2}/\\d{4}\\s\\d{1,2}:\\d{2}$", "MM/dd/yyyy HH:mm");
            put("^\\d{4}/\\d{1,2}/\\d{1,2}\\s\\d{1,2}:\\d{2}$", "yyyy/MM/dd HH:mm");
            put("^\\d{14}$", "yyyyMMddHHmmss");
            put("^\\d{8}\\s\\d{6}$", "yyyyMMdd HHmmss");
            put("^\\d{8}t\\d{6}(\\.\\d{3})?z?$", "yyyyMMdd'T'HHmmss");
            put("^\\d{4}:\\d{1,2}:\\d{1,2}\\s\\d{1,2}:\\d{2}:\\d{2}$", "yyyy:MM:dd HH:mm:ss");
            put("^\\d{1,2}-\\d{1,2}-\\d{4}\\s\\d{1,2}:\\d{2}:\\d{2}$", "dd-MM-yyyy HH:mm:ss");
            put("^\\d{4}-\\d{1,2}-\\d{1,2}\\s\\d{1,2}:\\d{2}:\\d{2}$", "yyyy-MM-dd HH:mm:ss");
            put("^\\d{1,2}/\\d{1,2}/\\d{4}\\s\\d{1,2}:\\d{2}:\\d{2}$", "MM/dd/yyyy HH:mm:ss");
            put("^\\d{4}/\\d{1,2}/\\d{1,2}\\s\\d{1,2}:\\d{2}:\\d{2}$", "yyyy/MM/dd HH:mm:ss");
        }
    };

    /**
     * Computes relative time for now() against a previous value
     * @param timeMs previous time value to compare against
     * @return String representation of the relative time such as {@code 2 mins ago}, or {@code 0}
     */
    public static String relativeTime(long timeMs) {
        // unit stays null when no component is positive and then falls back to "0". This covers a
        // difference under one second and also a timeMs in the future, where the negative
        // difference makes every quotient zero or negative.
        String unit = null;
        long nowMs = new Date().getTime();
        long relativeTimeMs = nowMs - timeMs;
        // 28-day months
        long monthsAgo = relativeTimeMs / 2419200000L;
        // Each remainder feeds the next division, so the units nest. For example 90,061,000 ms
        // gives 0 months, 0 weeks, 1 day, 1 hour, 1 min and 1 sec.
        long remainderMonths = relativeTimeMs % 2419200000L;
        long weeksAgo = remainderMonths / 604800000L;
        long remainderWeeks = remainderMonths % 604800000L;
        long daysAgo = remainderWeeks / 86400000L;
        long remainderDays = remainderWeeks % 86400000L;
        long hoursAgo = remainderDays / 3600000L;
        long remainderHours = remainderDays % 3600000L;
        long minutesAgo = remainderHours / 60000L;
        // remainderHours is reused here to hold the milliseconds left over past the last whole
        // minute.
        remainderHours = remainderHours % 60000L;
        long secondsAgo = remainderHours / 1000L;
        // Only the largest nonzero unit and the next one are shown. A span of 2 weeks, 3 days and
        // 5 hours reports weeks and days and drops the hours.
        if (monthsAgo > 0) {
            unit = formatRelativePair(monthsAgo, weeksAgo, " month", " week");
        } else if (weeksAgo > 0) {
            unit = formatRelativePair(weeksAgo, daysAgo, " week", " day");
        } else if (daysAgo > 0) {
            unit = formatRelativePair(daysAgo, hoursAgo, " day", " hour");
        } else if (hoursAgo > 0) {
            unit = formatRelativePair(hoursAgo, minutesAgo, " hour", " min");
        } else if (minutesAgo > 0) {
            // Minutes and seconds skip formatRelativePair and show a single unit. Seconds always
            // use the plural label, even for a count of 1.
            String label = minutesAgo == 1 ? minutesAgo + " min ago" : minutesAgo + " mins ago";
            unit = label;
        } else if (secondsAgo > 0) {
            unit = secondsAgo + " secs ago";
        }
        if (unit == null) unit = "0";

        return unit;
    }

    /**
     * Whether the labels get an "s" depends on v1 alone: when v1 is 1 neither label is pluralised,
     * otherwise both are. A v2 of 0 leaves out the second unit entirely. For example (1, 1, "
     * day", " hour") gives "1 day 1 hour ago".
     */
    private static String formatRelativePair(long v1, long v2, String u1, String u2) {
        StringBuilder sb = new StringBuilder();
        if (v1 == 1) {
            sb.append(v1);
            if (v2 > 0) {
                sb.append(u1).append(" ").append(v2).append(u2).append(" ago");
            }else{
                sb.append(u1).append(" ago");
            }
        } else {
            if(v2 > 0){
                sb.append(v1).append(u1).append("s ").append(v2).append(u2).append("s  ago");
            }else{
                sb.append(v1).append(u1).append("s  ago");
            }
        }
        return sb.toString();
    }

    /**
     * Day/month/year with 24-hour time, using the device's default time zone and locale. Any
     * exception is printed, and the empty initial value is returned.
     */
    public static String formatDateTime(long time) {
        String d = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
            d = sdf.format(new Date(time));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return d;
    }

    /**
     * Same layout as formatDateTime, but the time zone is fixed to UTC, so the output does not
     * depend on the device zone.
     */
    public static String formatDateTimeUtc(long time) {
        String d = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            d = sdf.format(new Date(time));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return d;
    }

    /**
     * Date only, in the device's default time zone.
     */
    public static String formatDate(long time) {
        String d = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            d = sdf.format(new Date(time));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return d;
    }

    /**
     * EXIF date text ("yyyy:MM:dd HH:mm:ss") of a time, in UTC as the EXIF readers here parse it.
     */
    public static String formatExifDate(long time) {
        // Locale.US keeps the output digits independent of the device locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(new Date(time));
    }

    /**
     * Returns the value of the first regex key matching the lower-cased input, or null
     */
    public static String lookupByPattern(String value) {
        // Each key lower-cases the value again before matching. A null value throws
        // NullPointerException, and a value that matches no key returns null.
        for (String pattern : relativeTimeUnits.keySet()) {
            if (value.toLowerCase().matches(pattern)) {
                return relativeTimeUnits.get(pattern);
            }
        }
        return null;
    }

    public static String formatDuration(long milliseconds)
    {
        String t;
        // Hours come from the whole value, while minutes and seconds come from what is left after
        // whole hours. For example 3,725,000 ms gives 1 h, 2 min and 5 s, which formats as
        // "1:2:05". Under an hour the hour part is left out, so 65,000 ms gives "1:05". Minutes
        // are never zero-padded; seconds are.
        int hours = (int)(milliseconds / (1000 * 60 * 60));
        int minutes = (int)(milliseconds % (1000 * 60 * 60)) / (1000 * 60);
        int seconds = (int)((milliseconds % (1000 * 60 * 60)) % (1000 * 60) / 1000);

        t = (hours > 0) ? hours + ":" : "";
        t += minutes + ":";
        t += (seconds < 10) ? "0" + seconds : "" + seconds;

        return t;
    }
}
