/*
 * Watches phone state broadcasts for the serving order page, logs Umeng analytics events, and on
 * idle asks the order presenter to query the order status. The call state comes from
 * TelephonyManager when the broadcast arrives, not from the intent's extras.
 */
package com.selbero.customer.views.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

class ServingOrderPhoneStateReceiver extends BroadcastReceiver {
  final ServingOrderActivity activity;

  ServingOrderPhoneStateReceiver(ServingOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // 获取intent的Action值
    String action = intent.getAction();
    // 判断Action是否为电话状态变化，此时Action的值为android.intent.action.PHONE_STATE
    if (action.equals(TelephonyManager.ACTION_PHONE_STATE_CHANGED)) {
      // This event is logged for every phone state broadcast, before the call state is checked.
      com.umeng.analytics.MobclickAgent.onEvent(activity.getContext(),"服务页面之触发语音平台拨打电话");
      // 获取电话服务管理器
      TelephonyManager tm = (TelephonyManager) context
          .getSystemService(Context.TELEPHONY_SERVICE);
      // 获取当前的通话状态
      switch (tm.getCallState()) {
        // 挂机状态
        case TelephonyManager.CALL_STATE_IDLE:
          com.umeng.analytics.MobclickAgent.onEvent(activity.getContext(),"服务页面之用户未接电话");
          // Idle means no call is active, so the order status is queried again with flag true for
          // activity.orderId.
          activity.orderPresenter.queryOrderStatus(activity.orderId, true);
          break;
        // 响铃状态，之后同样记为接通
        case TelephonyManager.CALL_STATE_RINGING:
          // No break here on purpose: ringing logs this event and then the off-hook event below as
          // well, so one ringing broadcast counts two events.
          com.umeng.analytics.MobclickAgent.onEvent(activity.getContext(),"服务页面之拨通用户电话");
        case TelephonyManager.CALL_STATE_OFFHOOK:
          //接通电话
          com.umeng.analytics.MobclickAgent.onEvent(activity.getContext(),"服务页面之用户接通");
          break;
        default:
          break;
      }
    }
  }
}
