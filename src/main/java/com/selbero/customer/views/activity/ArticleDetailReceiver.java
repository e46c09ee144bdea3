/*
 * Broadcast receiver tied to one ArticleDetailActivity; onReceive adds nothing and only runs the
 * inherited ArticleDetailBaseReceiver handling.
 */
package com.selbero.customer.views.activity;

import android.content.Context;
import android.content.Intent;

class ArticleDetailReceiver extends ArticleDetailActivity.ArticleDetailBaseReceiver {
  final ArticleDetailActivity activity;

  ArticleDetailReceiver(ArticleDetailActivity activity) {
    // ArticleDetailBaseReceiver is an inner class of the activity, so its constructor must be
    // given this enclosing instance.
    activity.super();
    this.activity = activity;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    super.onReceive(context, intent);
  }
}
