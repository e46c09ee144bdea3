/*
 * Consumes every touch on the view it is set on by returning true, so that view's own touch
 * handling never receives the events.
 */
package com.selbero.customer.views.activity;

import android.view.MotionEvent;
import android.view.View;

class ArticleDetailTouchListener implements View.OnTouchListener {
  final ArticleDetailActivity activity;

  ArticleDetailTouchListener(ArticleDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return true;
  }
}
