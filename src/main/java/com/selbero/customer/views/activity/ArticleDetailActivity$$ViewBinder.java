/*
 * Wires ArticleDetailActivity to its layout: bind finds each id in source through the Finder,
 * casts the view into a field of the target and attaches click handling to the right button, the
 * retry layout and the left button, and unbind later clears the same five fields of a bound
 * target.
 */
package com.selbero.customer.views.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selbero.customer.R;

/**
 * Binds the title bar, the WebView, the progress overlay and the retry layout of
 * ArticleDetailActivity. Every id is required in the layout.
 */
public class ArticleDetailActivity$$ViewBinder<T extends ArticleDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_middle_text, "field 'mMiddleText'");
    target.mMiddleText = finder.castView(view, R.id.title_middle_text, "field 'mMiddleText'");
    // One view variable is reused for every lookup, so each view's listener has to be set before
    // the next findRequiredView replaces it.
    view = finder.findRequiredView(source, R.id.title_right_btn, "field 'mRightText' and method 'rightClick'");
    target.mRightText = finder.castView(view, R.id.title_right_btn, "field 'mRightText'");
    // Right-button clicks go to ArticleDetailRightClickListener, which is given both this binder
    // and the target.
    view.setOnClickListener(new ArticleDetailRightClickListener(this, target));
    view = finder.findRequiredView(source, R.id.article_list_webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.article_list_webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.article_list_progressLayout, "field 'mProgressBarFrameLayout'");
    target.mProgressBarFrameLayout = finder.castView(view, R.id.article_list_progressLayout, "field 'mProgressBarFrameLayout'");
    view = finder.findRequiredView(source, R.id.loading_fail_layout, "field 'mLoadFailLayout' and method 'clickAgainWebView'");
    target.mLoadFailLayout = finder.castView(view, R.id.loading_fail_layout, "field 'mLoadFailLayout'");
    view.setOnClickListener(new ArticleDetailClickAgainWebListener(this, target));
    // The left button gets no field, only the goBack click, so unbind has nothing of it to clear.
    view = finder.findRequiredView(source, R.id.title_left_btn, "method 'goBack'");
    // The debouncing listener drops a repeated tap that comes before its re-enable post has run,
    // so a quick double tap calls goBack once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.goBack();
        }
      });
  }

  /**
   * Fields are nulled; the click listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.mMiddleText = null;
    target.mRightText = null;
    target.webView = null;
    target.mProgressBarFrameLayout = null;
    target.mLoadFailLayout = null;
  }
}
