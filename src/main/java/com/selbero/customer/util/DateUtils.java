package com.selbero.customer.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time text helpers. The pattern is a SimpleDateFormat pattern such as
 * "yyyy-MM-dd HH:mm:ss".
 */
public class DateUtils {

    private DateUtils() {
    }

    /**
     * The current time in the given pattern.
     */
    public static String format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /**
     * Same as format(pattern): the current time in the given pattern.
     */
    public static String getCurrentTime(String pattern) {
        return format(pattern);
    }

    /**
     * An epoch-millisecond timestamp (e.g. a message's sent time) in the given pattern.
     */
    public static String formatDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Same as formatDate(millis, pattern).
     */
    public static String formatTime(long millis, String pattern) {
        return formatDate(millis, pattern);
    }

    /**
     * Countdown text for a number of seconds left: "mm:ss", or "H:mm:ss" from one hour up;
     * a negative value counts as 0.
     */
    public static String formatTime(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }

    /**
     * Call length from a number of seconds given as text: "15秒", "2分5秒", "1小时2分5秒".
     * Empty text gives ""; text that is not a whole number is returned unchanged.
     */
    public static String formatDuration(String seconds) {
        if (TextUtils.isEmpty(seconds)) {
            return "";
        }
        long total;
        try {
            total = Long.parseLong(seconds.trim());
        } catch (NumberFormatException e) {
            return seconds;
        }
        if (total < 0) {
            total = 0;
        }
        long hours = total / 3600;
        long minutes = total % 3600 / 60;
        long secs = total % 60;
        StringBuilder text = new StringBuilder();
        if (hours > 0) {
            text.append(hours).append("小时");
        }
        if (hours > 0 || minutes > 0) {
            text.append(minutes).append("分");
        }
        text.append(secs).append("秒");
        return text.toString();
    }
}
