/*
 * Runs on the looper of the thread that created it and sets the agreement screen's expand button
 * once the line-count runnable has stored fullMaxLines and sent message 0.
 */
package com.selbero.customer.views.activity.service;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class ServiceAgreementHandler extends Handler {
  final ServiceAgreementActivity activity;

  ServiceAgreementHandler(ServiceAgreementActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    switch (msg.what) {
      // For example, 8 lines makes mOpenBtn visible and 7 lines hides it.
      case 0:
          // Show the expand button only when the text runs past seven lines
          if(activity.fullMaxLines>7) {
              activity.mOpenBtn.setVisibility(View.VISIBLE);
          } else {
              activity.mOpenBtn.setVisibility(View.GONE);
          }
          break;
      // Any other message code is ignored.
      default:break;
    }
  }
}
