/*
 * Stores the agreement text's line count in fullMaxLines, then sends message 0 so the handler sets
 * the button from that value.
 */
package com.selbero.customer.views.activity.service;

class ServiceAgreementLineCountRunnable implements Runnable {
  final ServiceAgreementActivity activity;

  ServiceAgreementLineCountRunnable(ServiceAgreementActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.fullMaxLines = activity.mContentText.getLineCount();
    activity.handler.sendEmptyMessage(0);
  }
}
