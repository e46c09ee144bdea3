/*
 * Binds WebViewActivity's title text, web view, progress bar and failure layout from the source
 * hierarchy into the target's fields, and attaches debounced click handlers. A tap on the failure
 * layout calls reloadPage, and a tap on the left title button calls goBackOrFinish. unbind clears
 * the four fields and leaves the handlers on their views.
 */
package com.selbero.customer.views.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selbero.customer.R;

/**
 * ButterKnife 7 form of WebViewActivity$$ViewInjector: the same views (its numeric ids by name),
 * the retry layout reloading and the back button going back or closing the page.
 */
public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from source, and the quoted description names the
   * member in that error, so the first missing view stops binding and leaves later fields unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_middle_text, "field 'mMiddleText'");
    target.middleText = finder.castView(view, R.id.title_middle_text, "field 'mMiddleText'");
    view = finder.findRequiredView(source, R.id.webview_webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webview_webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.webview_progressBar, "field 'mProgressBar'");
    target.progressBar = finder.castView(view, R.id.webview_progressBar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.loading_fail_layout, "field 'mLoadFailLayout' and method 'clickAgainWebView'");
    target.loadFailLayout = finder.castView(view, R.id.loading_fail_layout, "field 'mLoadFailLayout'");
    // The listener goes on the same view just stored in loadFailLayout, before view is reassigned.
    // DebouncingOnClickListener drops taps that come right after one it has just handled, so a
    // double tap reloads only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.reloadPage();
        }
      });
    // The left button only gets a handler and is never stored, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.title_left_btn, "method 'finishThis'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.goBackOrFinish();
        }
      });
  }

  @Override public void unbind(T target) {
    target.middleText = null;
    target.webView = null;
    target.progressBar = null;
    target.loadFailLayout = null;
  }
}
