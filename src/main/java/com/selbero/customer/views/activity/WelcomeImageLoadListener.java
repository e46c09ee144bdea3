package com.selbero.customer.views.activity;

import android.graphics.Bitmap;
import android.view.View;

class WelcomeImageLoadListener implements com.b.a.b.f.a_2 {
  final WelcomeActivity activity;

  WelcomeImageLoadListener(WelcomeActivity activity) {
    this.activity = activity;
  }

  /**
   * Does nothing, so only the three callbacks below move the screen on.
   */
  @Override
  public void a(String imageUri, View view) {
  }

  // Whether the image loads, fails or is cancelled, move on after a short delay.
  @Override
  public void b(String imageUri, View view) {
    // The delay is 1500 milliseconds. Each call queues another run, so two callbacks firing would
    // run showRunnable twice.
    activity.handler.postDelayed(activity.showRunnable, 1500);
  }

  @Override
  public void a(String imageUri, View view, com.b.a.b.a.b_2 failReason) {
    activity.handler.postDelayed(activity.showRunnable, 1500);
  }

  @Override
  public void a(String imageUri, View view, Bitmap bitmap) {
    activity.handler.postDelayed(activity.showRunnable, 1500);
  }
}
