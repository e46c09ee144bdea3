/*
 * Builds the Intent that opens MediationOrderDetailActivity for a notification. For buType 8 it
 * adds the order id parsed from the message data.
 */
package com.selbero.customer.notification;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.selbero.customer.entity.UserMessageDetail;
import com.selbero.customer.views.activity.mediation.MediationOrderDetailActivity;
import com.google.gson.Gson;

import java.io.Serializable;

/**
 * 通知跳转调解详情
 */
public class NotifyActionToMediationDetail extends AbsBaseNotificationAction implements Serializable {

    @Override
    public Intent createIntent(Context context) {

        // Without a message there is nothing to open, so the caller gets null.
        if (message == null) {
            return null;
        }

        Intent intent = new Intent();
        // CLEAR_TOP reuses a MediationOrderDetailActivity already in the task and drops the
        // activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(context, MediationOrderDetailActivity.class);

        // Other buTypes, or empty data, return the intent with no orderid extra. For buType 8, a
        // missing id or unparseable data returns null.
        if (message.buType == 8 &&
                !TextUtils.isEmpty(message.data)) {
            try {
                UserMessageDetail detail = new Gson().fromJson(message.data, UserMessageDetail.class);
                if (detail != null && !TextUtils.isEmpty(detail.orderId)) {
                    intent.putExtra("orderid", detail.orderId);
                } else {
                    return null;
                }
            } catch (Exception e) {
                return null;
            }
        }

        return intent;
    }
}
