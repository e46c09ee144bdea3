package com.selbero.customer.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Parses the "yyyy-MM-dd HH:mm:ss" times that PushReceiver stores (DateUtils.format) back into
 * dates, for sorting messages.
 */
public class TimeUtils {

    private TimeUtils() {
    }

    /**
     * Never null: empty or unparsable text gives the epoch (1970-01-01), so it sorts as oldest.
     */
    public static Date parseTime(String time) {
        if (!TextUtils.isEmpty(time)) {
            try {
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time.trim());
            } catch (ParseException e) {
                // fall through
            }
        }
        return new Date(0);
    }
}
