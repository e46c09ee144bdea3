/*
 * Binds PocketPlayFragment's two title texts, WebView, loading overlay and failure layout to its
 * fields. It also attaches a click listener to the failure layout so that a tap can retry the
 * load. Each id is required, so a layout lacking one fails at bind time. unbind nulls all five
 * fields, and the fragment's WebView callbacks check for null before touching the overlay.
 */
package com.selbero.customer.views.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selbero.customer.R;

public class PocketPlayFragment$$ViewBinder<T extends PocketPlayFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_right_btn, "field 'mRightText'");
    target.mRightText = finder.castView(view, R.id.title_right_btn, "field 'mRightText'");
    view = finder.findRequiredView(source, R.id.title_middle_text, "field 'mMiddleText'");
    target.mMiddleText = finder.castView(view, R.id.title_middle_text, "field 'mMiddleText'");
    view = finder.findRequiredView(source, R.id.article_list_webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.article_list_webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.article_list_progressLayout, "field 'mProgressBarFrameLayout'");
    target.mProgressBarFrameLayout = finder.castView(view, R.id.article_list_progressLayout, "field 'mProgressBarFrameLayout'");
    // The failure layout is the only view here that gets a listener, matching the
    // clickAgainWebView method named in its description.
    view = finder.findRequiredView(source, R.id.loading_fail_layout, "field 'mLoadFailLayout' and method 'clickAgainWebView'");
    target.mLoadFailLayout = finder.castView(view, R.id.loading_fail_layout, "field 'mLoadFailLayout'");
    ((View) view).setOnClickListener(new ClickAgainListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mRightText = null;
    target.mMiddleText = null;
    target.webView = null;
    target.mProgressBarFrameLayout = null;
    target.mLoadFailLayout = null;
  }
}
