/*
 * Passes clicks on a bound ArticleDetailActivity view to clickAgainWebView, and the butterknife
 * debouncing base class drops any tap that arrives before the previous click's reset.
 */
package com.selbero.customer.views.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArticleDetailClickAgainWebListener extends DebouncingOnClickListener {
  final ArticleDetailActivity$$ViewBinder binder;
  final ArticleDetailActivity activity;

  ArticleDetailClickAgainWebListener(ArticleDetailActivity$$ViewBinder binder, ArticleDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickAgainWebView();
  }
}
