/*
 * Receives push broadcasts that carry an integer action in their extras and turns them into local
 * broadcasts for the rest of the app. For action 10001 the byte payload is parsed with Gson into
 * PushData, acknowledged with a push_receipt broadcast, and then routed by its numeric pt into a
 * type-specific broadcast carrying the parsed object under push_data. Some types also post a
 * notification. For action 10002 the client id is forwarded as the cid broadcast that
 * CustomerService listens for. Any other action is ignored.
 */
package com.selbero.customer.backserver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.selbero.customer.entity.APIOrderAndPay;
import com.selbero.customer.entity.APIOrderStatus;
import com.selbero.customer.entity.APIPayResponseStatus;
import com.selbero.customer.entity.LawyerInfo;
import com.selbero.customer.entity.PushData;
import com.selbero.customer.entity.UserMessage;
import com.selbero.customer.entity.nservice.FB_LawyerInfo;
import com.selbero.customer.notification.NotificationHelper;
import com.selbero.customer.util.AppInfoUtil;
import com.selbero.customer.util.DateUtils;
import com.selbero.customer.util.LawyerLog;
import com.google.gson.Gson;

public class PushReceiver extends BroadcastReceiver {

    /**
     * The simple class name, used as the tag when the raw payload is logged.
     */
    public static final String TAG = PushReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Null context, intent or extras end the call without doing anything.
        if (context == null || intent ==null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        Log.d("GetuiSdkDemo", "onReceive() action=" + bundle.getInt
                ("action"));
        // A missing action key reads as 0, falls to default and is ignored.
        switch (bundle.getInt(
                "action")) {
            case 10001:
                // 获取透传数据
                byte[] payload = bundle.getByteArray("payload");
                if (payload != null) {
                    // The bytes are decoded with the platform default charset.
                    String jsonStr =  new String(payload);
                    Gson gson = new Gson();
                    PushData data
                            = gson.fromJson(jsonStr, PushData.class);
                    LawyerLog.logDebug(TAG, "receive data:" + jsonStr);
                    // Covers payloads that Gson maps to null, so no receipt or type broadcast is
                    // sent for them.
                    if (data == null) {
                        return;
                    }
                    // 推送接收回调
                    Intent pushIntent = new Intent
                            ("com.selbero.customer.push_receipt");
                    pushIntent.putExtra("push_receipt", data);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(pushIntent);
                    // A non-numeric pt throws from parseInt after the receipt has already been
                    // sent. Notifications use data.t as their id, not data.id.
                    int pushType = Integer.parseInt(data.pt);
                    String id = data.t;
                    String pushStatus = data.s;
                    switch (pushType) {
                        // The force_lawyer_info broadcast is always sent, but the notification
                        // appears only when the app is not in the foreground.
                        case 204:
                            // 强制抢单成功
                            LawyerInfo forceInfo = data
                                    .parseData(LawyerInfo.class);
                            Intent forceIntent = new Intent
                                    ("com.selbero.customer.force_lawyer_info");
                            forceIntent.putExtra("push_data",
                                    forceInfo);
                            LocalBroadcastManager.getInstance(context).sendBroadcast
                                    (forceIntent);
                            boolean inActivity = AppInfoUtil.isAppRunningInForeground(context);
                            if(!inActivity){
                                NotificationHelper.showNotification(context, id, pushStatus);
                            }
                            break;
                        // Unlike 204, this type always posts the order notification and passes the
                        // parsed lawyer info along with it.
                        case 102:
                            // 抢单成功
                            LawyerInfo lawyerInfo = data
                                    .parseData(LawyerInfo.class);
                            Intent lawyerIntent = new Intent
                                    ("com.selbero.customer.lawyer_info");
                            lawyerIntent.putExtra("push_data",
                                    lawyerInfo);
                            LocalBroadcastManager.getInstance(context).sendBroadcast
                                    (lawyerIntent);
                            NotificationHelper.showOrderNotification(context, id, pushStatus, lawyerInfo);
                            break;
                        // Example: pt 201 shows a notification and then also sends order_status;
                        // pt 203 sends only order_status.
                        case 201:
                            NotificationHelper.showNotification(context, id, pushStatus);
                            // fall through: also broadcast the order status
                        case 203:
                            APIOrderStatus status = data
                                    .parseData(APIOrderStatus.class);
                            Intent orderIntent = new Intent("com.selbero.customer.order_status");
                            orderIntent.putExtra("push_data",
                                    status);
                            LocalBroadcastManager.getInstance(context).sendBroadcast(orderIntent);
                            break;
                        // Payment status is only broadcast; no notification is shown.
                        case 701:
                            APIPayResponseStatus payReceiptStatus = data
                                    .parseData(APIPayResponseStatus.class);
                            Intent payReceiptIntent = new Intent
                                    ("com.selbero.customer.pay_status");
                            payReceiptIntent.putExtra("push_data",
                                    payReceiptStatus);
                            LocalBroadcastManager.getInstance(context).sendBroadcast
                                    (payReceiptIntent);
                            break;
                        // Carries an APIOrderAndPay parsed from the payload.
                        case 601:
                            APIOrderAndPay firstPay = data.parseData(APIOrderAndPay.class);
                            Intent mediationFirstIntent = new Intent
                                    ("com.selbero.customer.mediation_first_success");
                            mediationFirstIntent.putExtra("push_data", firstPay);
                            LocalBroadcastManager.getInstance(context).sendBroadcast
                                    (mediationFirstIntent);
                            break;
                        // servicelawyer_info is also one of the actions CustomerService registers
                        // for.
                        case 103:
                            FB_LawyerInfo serviceLawyer = data
                                    .parseData(FB_LawyerInfo.class);
                            Intent serviceIntent = new Intent
                                    ("com.selbero.customer.servicelawyer_info");
                            serviceIntent.putExtra("push_data",
                                    serviceLawyer);
                            LocalBroadcastManager.getInstance(context).sendBroadcast
                                    (serviceIntent);
                            break;
                        case 304:
                            // msgid comes from data.id, and msgTime is filled from DateUtils with
                            // the given date-time pattern.
                            UserMessage msg = data.parseData(UserMessage.class);
                            Intent msgIntent = new Intent
                                    ("com.selbero.customer.message");
                            msg.msgid = data.id;
                            msg.msgTime = DateUtils.format("yyyy-MM-dd HH:mm:ss");
                            msgIntent.putExtra("push_data",
                                    msg);
                            // CustomerService.onMessageReceived reads this extra as a UserMessage,
                            // saves it and decides on a notification.
                            LocalBroadcastManager.getInstance(context).sendBroadcast
                                    (msgIntent);
                            break;
                        default:
                            break;
                    }

                }
                break;

            case 10002:
                // 获取ClientID(CID)
                String cid = bundle.getString("clientid");

                System.out.println("cid = " + cid);

                Intent cidIntent = new Intent("com.selbero.customer.cid");
                // The extra key is the same string as the action name.
                cidIntent.putExtra("com.selbero.customer.cid",
                        cid);
                LocalBroadcastManager.getInstance(context)
                        .sendBroadcast(cidIntent);

                break;

            default:
                break;
        }
    }

}
