/*
 * Receives the Alipay result string on the handler's thread and parses it with PayResult. It shows
 * a success, pending or failure message through the payer's current view, and only success also
 * calls updateLoadDataView.
 */
package com.selbero.customer.chat;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.selbero.customer.R;
import com.selbero.customer.entity.PayResult;

class PayResultHandler extends Handler {

    final AlipayPayer owner;

    PayResultHandler(AlipayPayer owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // 支付结果消息
            case 1: {
                PayResult payResult = new PayResult((String) msg.obj);
                String resultStatus = payResult.getResult();
                resultStatus = payResult.getResultStatus();
                // Status 9000 shows success and notifies the view, and 8000 shows the verifying
                // message without notifying it. Any other status, including null, shows failure.
                if (TextUtils.equals(resultStatus, "9000")) {
                    owner.loadDataView.showMessage(owner.loadDataView.getContext().getString(R.string.pay_success));
                    owner.updateLoadDataView();
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    owner.loadDataView.showMessage(owner.loadDataView.getContext().getString(R.string.pay_verifying));
                } else {
                    owner.loadDataView.showMessage(owner.loadDataView.getContext().getString(R.string.pay_fail));
                }
                break;
            }
            default:
                break;
        }
    }
};
