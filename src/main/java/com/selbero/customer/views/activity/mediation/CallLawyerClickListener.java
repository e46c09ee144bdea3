/*
 * Opens the phone dialer prefilled with telephoneComplaints from the session config of the
 * MediationOrderDetailActivity. Unlike the other listeners here, it is a plain OnClickListener, so
 * repeat taps are not debounced.
 */
package com.selbero.customer.views.activity.mediation;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class CallLawyerClickListener implements View.OnClickListener {
  final MediationOrderDetailActivity activity;
  CallLawyerClickListener(MediationOrderDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    Uri uri = Uri.parse("tel:" + activity.sessionManager.getConfig()
        .telephoneComplaints);
    // ACTION_DIAL only fills in the dialer, so the user still has to place the call and no call
    // permission is needed.
    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
    activity.startActivity(intent);
  }
}
