/*
 * Orders UserMessage objects newest first, parsing each msgTime string with TimeUtils.parseTime
 * and comparing the results.
 */
package com.selbero.customer.views.activity.personalcenter;

import com.selbero.customer.entity.UserMessage;
import com.selbero.customer.util.TimeUtils;

import java.util.Comparator;

class MyMessageTimeComparator implements Comparator<UserMessage> {
    final MyMessageNotificationActivity activity;

    MyMessageTimeComparator(MyMessageNotificationActivity activity) {
        this.activity = activity;
    }

    // Newest message first
    public int compareMsgTime(UserMessage m1, UserMessage m2) {
        // Comparing m2 against m1 reverses the natural order, so a message at 10:00 sorts ahead of
        // one at 09:00, and equal times give 0.
        return TimeUtils.parseTime(m2.msgTime).compareTo(TimeUtils.parseTime(m1.msgTime));
    }

    @Override
    public int compare(UserMessage m1, UserMessage m2) {
        return compareMsgTime(m1, m2);
    }
}
