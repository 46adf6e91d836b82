/*
 * Turns timestamps into relative or absolute display strings and counts into abbreviated numbers,
 * using string resources formatted with Locale.US. formatRelativeTime chooses minutes, hours or
 * days by comparing the time with now and with the start of today from DateUtils. Anything older
 * falls back to DateUtils.formatDate.
 */
package com.lantarix.news.util;

import androidx.annotation.StringRes;

import com.app.lanjing.R;

import java.util.Locale;

public class TimeFormat {
    /**
     * 86,400,000, which fits in an int, as does seven times that value.
     */
    private static final int MILLIS_PER_DAY = 24 * 60 * 60 * 1000;

    /**
     * 刚刚
     * x分钟之前
     * x小时之前
     * x天之前
     */
    public static String formatRelativeTime(long millis) {
        long nowTime = System.currentTimeMillis();
        // Future times are clamped to now, so they show as just now.
        if (millis > nowTime) millis = nowTime;
        long delta = nowTime - millis;
        // This check comes before the day boundary. At 00:20, a time of 23:50 yesterday is 30
        // minutes back and shows as minutes, not days. A delta of 150,000 ms gives 2 minutes.
        if (delta < 60 * 60 * 1000) {
            // 不到一小时，展示x分钟之前
            int minutes = (int) (delta / 1000 / 60);
            if (minutes < 1) {
                return ResourceUtil.getString(R.string.time_format_just_now);
            } else {
                return getFormattedString(R.string.time_format_minutes_before, minutes);
            }
        }
        long startOfTody = DateUtils.getStartOfToday().getTime();
        // At 15:00, a time of 11:30 is 3.5 hours back and shows as 3 hours, because integer
        // division truncates.
        if (millis >= startOfTody) {
            // 今天零点之后，展示x小时之前
            int hours = (int) (delta / 1000 / 60 / 60);
            return getFormattedString(R.string.time_format_hours_before, hours);
        } else if (millis >= startOfTody - (7 * MILLIS_PER_DAY)) {
            // 七天之内，展示x天之前
            int days = (int) ((startOfTody - millis) / MILLIS_PER_DAY) + 1;
            // Days are counted back from the start of today, plus 1. A time 30 hours before
            // midnight gives 30/24 = 1, shown as 2 days; less than a day before midnight shows 1.
            // The range is 1 to 8.
            return getFormattedString(R.string.time_format_days_before, days);
        }
        long startOfYear = DateUtils.getStartOfYear().getTime();
        if (millis >= startOfYear) {
            return DateUtils.formatDate(millis, "");
        }
        return DateUtils.formatDate(millis, "");
    }

    public static String formatDateTime(long millis) {
        long nowTime = System.currentTimeMillis();
        if (millis > nowTime) millis = nowTime;

        long startOfToday = DateUtils.getStartOfToday().getTime();
        if (millis >= startOfToday) {
            return DateUtils.formatDate(millis, "");
        }
        long startOfYear = DateUtils.getStartOfYear().getTime();
        if (millis >= startOfYear) {
            return DateUtils.formatDate(millis, "");
        }
        return DateUtils.formatDate(millis, "");
    }

    /**
     * 刚刚
     * x分钟之前
     * x小时之前
     * x天之前
     */
    public static String formatRelativeTimeSeconds(long seconds) {
        return formatRelativeTime(seconds * 1000);
    }

    public static String formatAbsoluteDate(long millis) {
        return DateUtils.formatDate(millis, "");
    }

    public static String formatCount(long count, @StringRes int res) {
        // formatLargeNumber returns a String, so res must take a string argument such as %s.
        return getFormattedString(res, formatLargeNumber(count));
    }

    /**
     * 不到一万原样显示，不到一百万以万为单位，否则用百万的格式显示100
     */
    public static String formatLargeNumber(long number) {
        if (number < 10000) {
            return String.valueOf(number);
        } else if (number < 1000000) {
            // For example, 25,000 passes 2.5f to the ten-thousand format string; Locale.US keeps
            // the dot as the decimal separator on every device.
            return format(ResourceUtil.getString(R.string.large_number_ten_thousand), number / 10000f);
        } else {
            return format(ResourceUtil.getString(R.string.large_number_million), 100f);
        }
    }

    public static String getFormattedString(int resId, Object... params) {
        return format(ResourceUtil.getString(resId), params);
    }

    public static String format(String formatRes, Object... params) {
        return String.format(Locale.US, formatRes, params);
    }
}
