/*
 * Forwards debounced clicks to ArticleDetailActivity.rightClick; butterknife's
 * DebouncingOnClickListener ignores a tap that comes in while the previous click's reset is still
 * pending.
 */
package com.selbero.customer.views.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArticleDetailRightClickListener extends DebouncingOnClickListener {
  final ArticleDetailActivity$$ViewBinder binder;
  final ArticleDetailActivity activity;

  ArticleDetailRightClickListener(ArticleDetailActivity$$ViewBinder binder, ArticleDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.rightClick();
  }
}
