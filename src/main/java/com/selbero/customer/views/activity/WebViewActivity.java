/*
 * Shows a web page whose address comes from the launching intent's "webUrl" extra, and links the
 * page to native sharing. onCreate configures the WebView and calls loadWebPage, which installs a
 * MyWebViewClient. That client's callbacks switch among the progress bar, the web view and the
 * failure layout, and the loadFailed flag carries an error from onReceivedError over to
 * onPageFinished. A page's "ACTION_SHARE" bridge message is parsed into a ShareInfo and passed to
 * ShareHelper. Weibo share results come back through onResponse, via onCreate on re-creation or
 * via onNewIntent.
 */
package com.selbero.customer.views.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.selbero.customer.R;
import com.selbero.customer.chat.ShareHelper;
import com.selbero.customer.chat.WeiboShareHelper;
import com.selbero.customer.entity.ShareInfo;
import com.selbero.customer.views.WVJBWebViewClient;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;

import org.json.JSONObject;

public class WebViewActivity extends BaseActivity implements IWeiboHandler.Response {


    TextView middleText;
    WebView webView;
    ProgressBar progressBar;
    RelativeLayout loadFailLayout;
    String url;
    /**
     * Set by onReceivedError and read by onPageFinished, which still runs after a failed load;
     * loadWebPage clears it before each attempt.
     */
    boolean loadFailed = false;

    /**
     * Serves both the first load and every retry: it hides the failure layout, clears the flag and
     * builds a fresh bridge client before loading url again.
     */
    private void loadWebPage() {
        //初始化刷新页面
        loadFailLayout.setVisibility(View.GONE);
        loadFailed = false;
        webClient = new MyWebViewClient(WebViewActivity.this, webView);
        webClient.enableLogging();
        webView.setWebViewClient(webClient);
        webView.loadUrl(url);
        // The page's title replaces the "loading" text that onCreate puts in the header.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                middleText.setText(title);
            }
        });
    }

    private WVJBWebViewClient webClient;

    private class MyWebViewClient extends WVJBWebViewClient {

        public MyWebViewClient(final WebViewActivity activity, WebView webView) {
            // The default handler given to the parent has an empty body; only the named handler
            // registered below acts on data.
            super(webView, new WVJBWebViewClient.WVJBHandler() {
                @Override
                public void handle(Object data, WVJBResponseCallback responseCallback) {
                }
            });
            enableLogging();
            this.registerHandler("ACTION_SHARE", new WVJBWebViewClient.WVJBHandler() {
                @Override
                public void handle(Object data, WVJBResponseCallback responseCallback) {
                    // Any failure in parsing the JSON or sharing is printed and swallowed, and
                    // responseCallback is not called on any path.
                    try {
                        JSONObject jsonObject = new JSONObject(data.toString());
                        ShareInfo shareInfo = new ShareInfo(jsonObject);
                        ShareHelper.getInstance().share(activity, shareInfo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // onCreate blocks network images, and they are allowed again once a page finishes;
            // they stay allowed for later loads in this activity.
            webView.getSettings().setBlockNetworkImage(false);
            progressBar.setVisibility(View.GONE);
            // Without this check, the page that finishes after an error would be shown over the
            // failure layout.
            if (!loadFailed) {
                webView.setVisibility(View.VISIBLE);
            } else {
                webView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            loadFailed = true;
            progressBar.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            boolean result = super.shouldOverrideUrlLoading(view, url);
            return result;
        }
    }

    @Override
    public void onResponse(BaseResponse baseResponse) {
        // 0: shared, 1: cancelled, 2: failed
        switch (baseResponse.errCode) {
            case 0:
                Toast.makeText(this, R.string.share_success, Toast.LENGTH_SHORT).show();
                break;
            case 1:
                Toast.makeText(this, R.string.share_canceled, Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toast.makeText(this,
                        getString(R.string.share_failed) + "Error Message: " + baseResponse.errMsg,
                        Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Shared by the back key and the close button. Example: after following two links, two presses
     * step back to the first page and a third closes the activity.
     */
    void goBackOrFinish() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    void reloadPage() {
        loadWebPage();
    }

    @Override
    public void onBackPressed() {
        goBackOrFinish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);

        // When url is empty or missing, only a toast is shown; the page is never loaded and the
        // header keeps its loading text.
        url = getIntent().getStringExtra("webUrl");
        middleText.setText("  加载中...");

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        // Images stay blocked until the first onPageFinished unblocks them.
        webView.getSettings().setBlockNetworkImage(true);
        if (TextUtils.isEmpty(url)) {
            showToastShort("加载失败");
        } else {
            WeiboShareHelper.getInstance().initApi(this);
            // On re-creation the current intent may carry a Weibo share result, so it is handed to
            // the share helper before the page loads.
            if (savedInstanceState != null) {
                WeiboShareHelper.getInstance().initApi(this).handleWeiboResponse(this.getIntent(), this);
            }
            loadWebPage();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that later getIntent calls return this newest intent.
        this.setIntent(intent);
        WeiboShareHelper.getInstance().initApi(this).handleWeiboResponse(intent, this);
    }
}
