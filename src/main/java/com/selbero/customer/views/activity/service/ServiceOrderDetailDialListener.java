/*
 * Starts a dial intent for the complaints number in the session config; it implements
 * View.OnClickListener directly, so unlike its neighbours it does not debounce taps.
 */
package com.selbero.customer.views.activity.service;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class ServiceOrderDetailDialListener implements View.OnClickListener {
  final ServiceOrderDetailActivity activity;

  ServiceOrderDetailDialListener(ServiceOrderDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // Opens the dialer with the complaints hotline pre-filled
    Uri uri = Uri.parse("tel:"+activity.sessionManager.getConfig().telephoneComplaints);
    // ACTION_DIAL only fills in the number in the dialer and places no call, so no call permission
    // is needed.
    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
    activity.startActivity(intent);
  }
}
