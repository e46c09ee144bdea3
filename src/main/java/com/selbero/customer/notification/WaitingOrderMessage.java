/*
 * Builds the tap intent for an order push: it opens the waiting-order screen with the order id
 * under "orderId", and SINGLE_TOP delivers it to an instance already on top.
 */
package com.selbero.customer.notification;

import android.content.Context;
import android.content.Intent;

import com.selbero.customer.views.activity.WaitingOrderActivity;

import java.io.Serializable;

public class WaitingOrderMessage extends PushMessage implements Serializable {

    @Override
    public Intent createIntent(Context context) {
        Intent i = new Intent();
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        i.putExtra("orderId", getOrderId());
        i.setClass(context, WaitingOrderActivity.class);
        return i;
    }

}
