/*
 * Builds the Intent that opens MyOrderDetailActivity. For buType 7 messages it nests the parsed
 * order id in a Bundle stored under bundle_data.
 */
package com.selbero.customer.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.selbero.customer.entity.UserMessageDetail;
import com.selbero.customer.views.activity.order.MyOrderDetailActivity;
import com.google.gson.Gson;

import java.io.Serializable;

/**
 * 通知点评报告跳转报告详情
 */
public class NotifyActionToOrderDetail extends AbsBaseNotificationAction implements Serializable {

    @Override
    public Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MyOrderDetailActivity.class);

        // Only buType 7 with non-empty data is parsed; otherwise the intent goes out without
        // bundle_data.
        if (message.buType == 7 &&
                !TextUtils.isEmpty(message.data)) {
            try {
                UserMessageDetail detail = new Gson().fromJson(message.data, UserMessageDetail.class);
                if (detail != null && !TextUtils.isEmpty(detail.orderId)) {
                    // The id goes into a Bundle under the key orderid, not in a direct extra as in
                    // the mediation detail action.
                    Bundle data = new Bundle();
                    data.putString("orderid", detail.orderId);
                    intent.putExtra("bundle_data", data);
                } else {
                    // A missing id or a Gson parse failure returns null, so no half-filled intent
                    // is used.
                    return null;
                }
            } catch (Exception e) {
                return null;
            }
        }

        return intent;
    }
}
