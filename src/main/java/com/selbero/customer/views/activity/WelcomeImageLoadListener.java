/*
 * Ties the welcome screen image load to the next step: when loading ends in any way, the
 * activity's showRunnable is posted to the activity's handler. The handler then runs it 1500 ms
 * after that callback.
 */
package com.selbero.customer.views.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class WelcomeImageLoadListener implements ImageLoadingListener {
  final WelcomeActivity activity;

  WelcomeImageLoadListener(WelcomeActivity activity) {
    this.activity = activity;
  }

  /**
   * Nothing is done here, so the 1500 ms delay counts from the end of loading, not from its start.
   */
  @Override
  public void onLoadingStarted(String imageUri, View view) {
  }

  // Whether the image loads, fails or is cancelled, move on after a short delay.
  @Override
  public void onLoadingCancelled(String imageUri, View view) {
    // postDelayed takes milliseconds, so showRunnable runs about 1.5 seconds later on the
    // handler's thread.
    activity.handler.postDelayed(activity.showRunnable, 1500);
  }

  @Override
  public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
    activity.handler.postDelayed(activity.showRunnable, 1500);
  }

  @Override
  public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
    activity.handler.postDelayed(activity.showRunnable, 1500);
  }
}
