/*
 * Broadcast receiver tied to one CustomerService that routes by action string. The cid,
 * login-success and try-bind actions update the service's cid and call unbind. The message and
 * push-receipt actions hand the intent or its payload to the service, and the response-code action
 * logs the session out. load_complete starts the next queued download, and the lawyer-info action
 * may post a notification. Most branches do nothing while the service's session field is still
 * null.
 */
package com.selbero.customer.backserver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.selbero.customer.download.DownloadHelper;
import com.selbero.customer.download.DownloadTask;
import com.selbero.customer.entity.DownLoadData;
import com.selbero.customer.entity.PushData;
import com.selbero.customer.entity.nservice.FB_LawyerInfo;
import com.selbero.customer.notification.MainMessage;
import com.selbero.customer.notification.NotificationHelper;
import com.selbero.customer.util.AppInfoUtil;
import com.selbero.customer.views.activity.service.ServiceChooseLawyerActivity;
import com.selbero.customer.views.activity.service.ServiceChooseLawyerDetailActivity;

class CustomerServiceReceiver extends BroadcastReceiver {

    final CustomerService service;

    CustomerServiceReceiver(CustomerService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("com.selbero.customer.cid")) {
            // 拿到cid后重新绑定
            if (service.session != null) {
                // The new cid arrives as an extra keyed by the action name itself. It is stored
                // both on the service and in the session before unbind runs.
                service.cid = intent.getStringExtra("com.selbero.customer.cid");
                service.session.setPushCid(service.cid);
                service.unbind();
            }
        } else if (intent.getAction().equals("com.selbero.customer.login_success")) {
            // 登陆成功后重新绑定
            if (service.session != null) {
                // Unlike the cid action, this branch and the try-bind one reuse the cid already
                // saved in the session instead of reading one from the intent.
                service.cid = service.session.getPushCid();
                service.unbind();
            }
        } else if (intent.getAction().equals("com.selbero.customer.trybindcid")) {
            // 尝试重新绑定
            if (service.session != null) {
                service.cid = service.session.getPushCid();
                service.unbind();
            }
        } else if (intent.getAction().equals("com.selbero.customer.message")) {
            service.onMessageReceived(context, intent);
        } else if (intent.getAction().equals("com.selbero.customer.push_receipt")) {
            if (service.session != null && service.session.getConfig() != null) {
                String receipt = service.session.getConfig().receipt;
                // A receipt is handled only when the config's receipt value is non-empty and not
                // "0", and the payload has both id and pt set; otherwise the broadcast is dropped.
                if (!TextUtils.isEmpty(receipt) && !"0".equals(receipt)) {
                    PushData pushData = (PushData) intent.getSerializableExtra("push_receipt");
                    if (pushData != null && !TextUtils.isEmpty(pushData.id)
                            && !TextUtils.isEmpty(pushData.pt)) {
                        service.handlePushData(pushData);
                    }
                }
            }
        } else if (intent.getAction().equals("com.selbero.customer.response_code")) {
            if (service.session != null) {
                service.session.logout2();
            }
        } else if (intent.getAction().equals("com.selbero.customer.load_complete")) {
            // 下载完成之后会发送这个广播，接着下载队列里的下一个
            DownLoadData downLoadData = DownloadHelper.nextPending();
            // nextPending has already removed the item from the queue, so an item without a URL or
            // file name is discarded, not retried. The task gets no callback, so only the toasts,
            // the status cache and the next load_complete broadcast report its outcome.
            if (downLoadData != null && !TextUtils.isEmpty(downLoadData.downLoadUrl) && !TextUtils.isEmpty(downLoadData.fileName) ) {
                DownloadTask task = new DownloadTask(service, downLoadData, null, service.prefs);
                task.start();
            }
        } else if (intent.getAction().equals("com.selbero.customer.servicelawyer_info")){
            FB_LawyerInfo fb_lawyerInfo = (FB_LawyerInfo)intent.getSerializableExtra("push_data");
            String className = AppInfoUtil.getTopActivityClassName(service.getApplicationContext());
            //如果当前不在选择律师页面，就会启动通知
            if(fb_lawyerInfo != null && !TextUtils.isEmpty(fb_lawyerInfo.lawyerId)){
              if(ServiceChooseLawyerActivity.class.getName().equals(className) || ServiceChooseLawyerDetailActivity.class.getName().equals(className))
              {
                  return;
              }
                // The notification is a fresh MainMessage; the parsed lawyer info only decides
                // whether it is shown.
                NotificationHelper.showNotification(context,new MainMessage());

            }
        }
    }
}
