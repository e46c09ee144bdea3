/*
 * Builds an Intent for MyMessageCenterActivity without reading the message, so it never returns
 * null.
 */
package com.selbero.customer.notification;

import android.content.Context;
import android.content.Intent;

import com.selbero.customer.views.activity.personalcenter.MyMessageCenterActivity;

import java.io.Serializable;

/**
 * 通知跳转消息列表
 */
public class NotifyActionToMessage extends AbsBaseNotificationAction implements Serializable {

    @Override
    public Intent createIntent(Context context) {

        Intent intent = new Intent();
        // SINGLE_TOP makes an instance already on top get this intent through onNewIntent instead
        // of being stacked again.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("intent_key_insert_to_messageactivity", 1);
        intent.setClass(context, MyMessageCenterActivity.class);

        return intent;
    }
}
