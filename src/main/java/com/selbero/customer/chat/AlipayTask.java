/*
 * Runs the Alipay SDK pay call for one order string on a worker thread and posts the raw result
 * string to the payer's handler, where PayResultHandler parses it.
 */
package com.selbero.customer.chat;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.selbero.customer.views.activity.BaseActivity;

class AlipayTask implements Runnable {
    final AlipayPayer owner;
    final String orderInfo;

    AlipayTask(AlipayPayer owner, String orderInfo) {
        this.owner = owner;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        // 构造支付对象
        PayTask alipay = new PayTask((BaseActivity) owner.loadDataView.getContext());

        // 调用支付接口，获取支付结果
        String result = alipay.pay(orderInfo);

        // what = 1 is the only message code PayResultHandler acts on.
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        owner.handler.sendMessage(msg);
    }
}
