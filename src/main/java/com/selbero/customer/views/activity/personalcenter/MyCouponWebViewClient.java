/*
 * Drives the coupon activity's progress bar, web view and failure layout from page-load callbacks,
 * using the activity's loadFailed flag to carry an error from onReceivedError into onPageFinished.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class MyCouponWebViewClient extends WebViewClient {
    final MyCouponActivity activity;

    MyCouponWebViewClient(MyCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView wv, String url) {
        super.onPageFinished(wv, url);
        activity.mProgressBar.setVisibility(View.GONE);
        if (!activity.loadFailed) {
            activity.webView.setVisibility(View.VISIBLE);
        } else {
            activity.webView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageStarted(WebView wv, String url, Bitmap favicon) {
        super.onPageStarted(wv, url, favicon);
        activity.mProgressBar.setVisibility(View.VISIBLE);
    }


    @Override
    public void onReceivedError(WebView wv, int err, String desc, String url) {
        activity.loadFailed = true;
        activity.mProgressBar.setVisibility(View.GONE);
        activity.mLoadFailLayout.setVisibility(View.VISIBLE);
        activity.webView.setVisibility(View.GONE);
        super.onReceivedError(wv, err, desc, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
