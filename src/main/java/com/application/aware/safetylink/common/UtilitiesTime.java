package com.application.aware.safetylink.common;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time arithmetic and the date/time texts shown on the screens. The clock style (12 or 24 hours)
 * follows the device setting read through the given context.
 */
public class UtilitiesTime {

    private static final long MILLIS_IN_HOUR = 60 * 60 * 1000;

    private static final String DATE_PATTERN = "MMM d, yyyy";

    /**
     * Rounds down to the start of the minute, so times compared or sent to the monitor centre
     * differ only in whole minutes. For example, 10:15:42.350 becomes 10:15:00.000.
     */
    public static long clearSecondsAndMillis(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Fractions of an hour are kept: 1.5 hours gives 5400000 ms.
     */
    public static long convertHoursToMillis(double hours) {
        // Rounded to the nearest millisecond, not truncated: 0.0000001 hours gives 0 ms.
        return Math.round(hours * MILLIS_IN_HOUR);
    }

    /**
     * The context is not used; month names follow the default locale.
     */
    public static String formatDate(long millis, Context context) {
        // A new formatter is built on each call, because SimpleDateFormat instances are not
        // thread-safe.
        return new SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * 24-hour "HH:mm" or 12-hour "h:mm a" as the device is set; seconds are added when asked for.
     */
    public static String formatTime(long millis, boolean showSeconds, Context context) {
        boolean is24Hour = DateFormat.is24HourFormat(context);
        String pattern;
        if (is24Hour) {
            pattern = showSeconds ? "HH:mm:ss" : "HH:mm";
        } else {
            pattern = showSeconds ? "h:mm:ss a" : "h:mm a";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatDateTime(long millis, boolean showSeconds, Context context) {
        // The date and the time are joined by a single space.
        return formatDate(millis, context) + " " + formatTime(millis, showSeconds, context);
    }
}
