/*
 * Marks the welcome screen as shown and then calls showNext, so the flag is already set when
 * showNext runs.
 */
package com.selbero.customer.views.activity;

class WelcomeShowRunnable implements Runnable {
  final WelcomeActivity activity;

  WelcomeShowRunnable(WelcomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.shown = true;
    activity.showNext();
  }
}
