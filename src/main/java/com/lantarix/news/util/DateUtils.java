package com.lantarix.news.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers on the device's time zone. Times are milliseconds since the epoch.
 */
public class DateUtils {
    private static final String DEFAULT_DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm";
    private static final String DEFAULT_DATE_PATTERN = "yyyy-MM-dd";

    /**
     * Formats with the pattern; an empty pattern gives the date and time.
     */
    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern == null || pattern.isEmpty() ? DEFAULT_DATE_TIME_PATTERN : pattern,
                Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Formats with the pattern; an empty pattern gives the date alone.
     */
    public static String formatDate(long millis, String pattern) {
        return format(millis, pattern == null || pattern.isEmpty() ? DEFAULT_DATE_PATTERN : pattern);
    }

    /**
     * The date and time, e.g. "2018-10-17 10:10".
     */
    public static String formatTime(long millis) {
        return format(millis, DEFAULT_DATE_TIME_PATTERN);
    }

    /**
     * The day of the week in Chinese, e.g. 星期一.
     */
    public static String getWeekDay(long millis) {
        return new SimpleDateFormat("EEEE", Locale.CHINA).format(new Date(millis));
    }

    /**
     * Midnight at the start of today.
     */
    public static Date getStartOfToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Midnight of January 1st this year.
     */
    public static Date getStartOfYear() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getStartOfToday());
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        return calendar.getTime();
    }
}
