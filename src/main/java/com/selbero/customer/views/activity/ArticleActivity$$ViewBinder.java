/*
 * Binds ArticleActivity's views and clicks in bind and clears the fields in unbind. Each view is
 * looked up with findRequiredView, so a layout missing any of these ids fails at bind time instead
 * of later with a null field. Clicks go through DebouncingOnClickListener, which filters out rapid
 * repeated clicks.
 */
package com.selbero.customer.views.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selbero.customer.R;

/**
 * ButterKnife 7 form of ArticleActivity$$ViewInjector: the same views (its numeric ids by name),
 * the right button switching the list mode, the retry layout reloading and the back button
 * closing the page.
 */
public class ArticleActivity$$ViewBinder<T extends ArticleActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is used only in the exception message when the id is absent.
    view = finder.findRequiredView(source, R.id.title_middle_text, "field 'mMiddleText'");
    // castView casts to the field's declared type, so a widget of the wrong class fails here with
    // that description.
    target.titleView = finder.castView(view, R.id.title_middle_text, "field 'mMiddleText'");
    // This view backs both a field and a click handler, so it is fetched once and used for both.
    view = finder.findRequiredView(source, R.id.title_right_btn, "field 'mRightText' and method 'rightBtnClick'");
    target.rightText = finder.castView(view, R.id.title_right_btn, "field 'mRightText'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.rightBtnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.article_list_webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.article_list_webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.article_list_progressLayout, "field 'mProgressBarFrameLayout'");
    target.progressLayout = finder.castView(view, R.id.article_list_progressLayout, "field 'mProgressBarFrameLayout'");
    // The whole load-failure layout is the click target, so tapping anywhere on it calls
    // clickAgainWebView.
    view = finder.findRequiredView(source, R.id.loading_fail_layout, "field 'mLoadFailLayout' and method 'clickAgainWebView'");
    target.loadFailLayout = finder.castView(view, R.id.loading_fail_layout, "field 'mLoadFailLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.clickAgainWebView();
        }
      });
    // The left title button is kept in no field; it is found only to attach the finishThis click.
    view = finder.findRequiredView(source, R.id.title_left_btn, "method 'finishThis'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.finishThis();
        }
      });
  }

  /**
   * Nulls only the five fields bind assigned; the click listeners set in bind are not removed
   * here.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.rightText = null;
    target.webView = null;
    target.progressLayout = null;
    target.loadFailLayout = null;
  }
}
