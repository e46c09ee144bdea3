/*
 * Builds an Intent for MediationFlowActivity without reading the message, so it never returns
 * null; intent_from_type is always 1.
 */
package com.selbero.customer.notification;

import android.content.Context;
import android.content.Intent;

import com.selbero.customer.views.activity.mediation.MediationFlowActivity;

import java.io.Serializable;

/**
 * 通知跳转调解流程
 */
public class NotifyActionToMediationFlow extends AbsBaseNotificationAction implements Serializable {

    @Override
    public Intent createIntent(Context context) {

        Intent intent = new Intent();
        intent.setClass(context, MediationFlowActivity.class);
        intent.putExtra("intent_from_type", 1);

        return intent;
    }
}
