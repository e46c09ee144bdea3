package com.selbero.customer.views.activity.mediation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

/**
 * Reacts only to phone state change broadcasts. When a call ends (idle), the order detail is
 * requested again, so the calls and recordings of that call show up.
 */
class PhoneStateReceiver extends BroadcastReceiver {
  final MediationOrderDetailActivity activity;

  PhoneStateReceiver(MediationOrderDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // 判断Action是否为电话状态变化，此时Action的值为android.intent.action.PHONE_STATE
    if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction())) {
      TelephonyManager tm = (TelephonyManager) context
          .getSystemService(Context.TELEPHONY_SERVICE);
      // 挂机状态：重新请求订单详情
      if (tm.getCallState() == TelephonyManager.CALL_STATE_IDLE) {
        activity.orderPresenter.loadMediationDetail(activity.orderId);
      }
    }
  }
}
