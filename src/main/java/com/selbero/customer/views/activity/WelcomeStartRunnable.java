/*
 * Wraps WelcomeActivity.start in a Runnable so that start can be posted to or scheduled on a
 * handler.
 */
package com.selbero.customer.views.activity;

class WelcomeStartRunnable implements Runnable {
  final WelcomeActivity activity;

  WelcomeStartRunnable(WelcomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.start();
  }
}
