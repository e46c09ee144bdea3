/*
 * Builds a tap Intent that brings MainActivity forward with target_index_key set to 1, and sends a
 * local broadcast asking to switch to the message center.
 */
package com.selbero.customer.notification;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.selbero.customer.views.activity.MainActivity;

import java.io.Serializable;

public class NotifyRongYunToMsgCenter extends AbsBaseNotificationAction implements Serializable {

    @Override
    public Intent createIntent(Context context) {

        Intent intent = new Intent();

        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(context, MainActivity.class);
        intent.putExtra("target_index_key", 1);

        // The broadcast is a side effect of createIntent, so it is sent as soon as the Intent is
        // built, before the user taps anything.
        Intent switchMsgIntent = new Intent("com.selbero.customer.switch_msg_center");
        LocalBroadcastManager.getInstance(context)
                .sendBroadcast(switchMsgIntent);

        return intent;
    }
}
