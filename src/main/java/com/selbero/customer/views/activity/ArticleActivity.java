/*
 * Shows a web page named by the "webUrl` intent extra, adding the session token when the user is
 * logged in. While loading it shows a progress overlay, and on error it shows a retry layout. A JS
 * bridge client takes two kinds of page request, page meta and jump-to-detail; it stores their
 * data in the `meta` and `detailUrl` fields and posts a message to `handler`. `handler` then
 * updates the title and right button or opens ArticleDetailActivity. The right button calls back
 * into the page to switch list mode, and `reset` must only run after the views are bound.
 */
package com.selbero.customer.views.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selbero.customer.R;
import com.selbero.customer.entity.H5Meta;
import com.selbero.customer.views.WVJBWebViewClient;

import org.json.JSONObject;

public class ArticleActivity extends BaseActivity {

    TextView titleView;

    TextView rightText;

    WebView webView;
    FrameLayout progressLayout;
    RelativeLayout loadFailLayout;
    /**
     * Written by the ACTION_PAGE_META bridge handler just before message 1 is sent, and read in
     * `handleMessage`; the latest meta wins.
     */
    H5Meta meta;

    String url;
    /**
     * Set only when a jump request carries a non-empty url.
     */
    String detailUrl;
    /**
     * Set by `onReceivedError` and cleared by `reset`; `onPageFinished` reads it to keep the web
     * view hidden after a failed load.
     */
    boolean loadFailed = false;


    /** Page meta received from the page */
    private final int MESSAGE_WHAT_META = 1;
    /** Open the detail page */
    private final int MESSAGE_WHAT_JUMP = 2;

    private int state = MESSAGE_WHAT_META;

    /**
     * Replaced on every `loadUrl`, so `switchListMode` always talks to the client of the most
     * recent load.
     */
    private WVJBWebViewClient webViewClient;

    /**
     * Hides both overlays and clears the failure flag before reloading; the progress overlay comes
     * back through `onPageStarted`.
     */
    private void reset() {
        progressLayout.setVisibility(View.GONE);
        loadFailLayout.setVisibility(View.GONE);
        loadFailed = false;
        loadUrl();
    }

    private void loadUrl(){
        // A fresh bridge client is built for every load, which registers both page handlers again
        // on the new instance.
        webViewClient = new MyWebViewClient(webView);
        webViewClient.enableLogging();

        webView.setWebViewClient(webViewClient);

        // Keep the stored url unchanged so a retry does not append the token again
        String fullUrl = url;
        if(sessionManager.isLoggedIn()) {
            // Picks the separator from the stored url: "page?id=1" becomes "page?id=1&token=T",
            // and "page" becomes "page?token=T".
            fullUrl = url + (url.contains("?") ? "&" : "?") + "token=" + sessionManager.getUserToken();
        }
        webView.loadUrl(fullUrl);

        // Whenever the page reports its title it replaces the title bar text; a meta title that
        // arrives later can overwrite it again.
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

                titleView.setText(title);
            }
        });

    }

    /**
     * Sends the named action to the page through the bridge, with no data and no response
     * callback.
     */
    private void switchListMode() {
        webViewClient.callHandler("ACTION_SWITCH_LIST_MODE");
    }

    void rightBtnClick() {
        switchListMode();
    }

    void finishThis() {
        finish();
    }

    /**
     * Called from the failure layout's click, so a retry runs the same path as the first load.
     */
    void clickAgainWebView() {
        reset();
    }

    /**
     * Closes the screen at once, without stepping back through the web view's history.
     */
    @Override
    public void onBackPressed() {
        finishThis();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);
        ButterKnife.bind(this);

        // A placeholder that stays until the page title or the meta title arrives.
        titleView.setText("  加载中...");

        WebSettings webSettings = webView.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Network images are blocked during the first load and unblocked in `onPageFinished`;
        // nothing sets this back, so later loads are not blocked.
        webSettings.setBlockNetworkImage(true);

        url = getIntent().getStringExtra("webUrl");

        // A null or empty url ends the screen before the touch listener is set and before any load
        // starts.
        if (TextUtils.isEmpty(url)) {
            showToastShort("加载失败 url is null");
            finish();
        } else {

            // Swallow touches while the progress overlay is shown
            progressLayout.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });

            reset();
        }
    }

    /**
     * Drops pending messages so a queued jump or meta update does not start an activity or touch
     * views after the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler.hasMessages(MESSAGE_WHAT_JUMP)) {
            handler.removeMessages(MESSAGE_WHAT_JUMP);
        }
        if (handler.hasMessages(MESSAGE_WHAT_META)) {
            handler.removeMessages(MESSAGE_WHAT_META);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent makes later `getIntent` calls return the new extras; the touch
        // listener from `onCreate` stays in place.
        setIntent(intent);

        url = getIntent().getStringExtra("webUrl");

        if (TextUtils.isEmpty(url)) {
            showToastShort("加载失败 url is null");
            finish();
        } else {
            reset();
        }
    }

    /**
     * Created with the no-argument constructor, so it runs on the thread that builds the activity;
     * the bridge handlers route every view update and navigation through it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                // Message 1 is sent only after `meta` has been assigned, so `meta` is not null
                // here.
                case 1:
                    if (!TextUtils.isEmpty(meta.title)) {
                        titleView.setText(meta.title);
                    }

                    // Mode "1" shows the list icon, mode "2" shows the detail icon, and any other
                    // value, including null, hides the button.
                    if("1".equals(meta.mode)) {
                        rightText.setBackgroundResource(R.drawable.ic_details_list);
                        rightText.setVisibility(View.VISIBLE);
                    } else if("2".equals(meta.mode)) {
                        rightText.setBackgroundResource(R.drawable.ic_details_detail);
                        rightText.setVisibility(View.VISIBLE);
                    } else {
                        rightText.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    if (!TextUtils.isEmpty(detailUrl)) {

                        Intent intent = new Intent(ArticleActivity.this, ArticleDetailActivity.class);
                        intent.putExtra("webUrl", detailUrl);
                        intent.putExtra("intent_articledetail_type", 1);
                        // With SINGLE_TOP and CLEAR_TOP, an existing ArticleDetailActivity in the
                        // task is brought forward and the activities above it are cleared, instead
                        // of stacking a new copy.
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    class MyWebViewClient extends WVJBWebViewClient {

        public MyWebViewClient(WebView view) {
            // The default handler ignores whatever data it receives.
            super(view, new WVJBHandler() {
                @Override
                public void handle(Object data, WVJBResponseCallback jsCallback) {
                }
            });
            enableLogging();
            registerHandler("ACTION_PAGE_META", new WVJBHandler() {
                @Override
                public void handle(Object data, WVJBResponseCallback jsCallback) {
                    try {
                        // If parsing fails, including on null data, the error is only printed;
                        // `meta` keeps its old value and no message is sent.
                        JSONObject json = new JSONObject(data.toString());
                        ArticleActivity.this.meta = new H5Meta(json);
                        ArticleActivity.this.handler.sendEmptyMessage(MESSAGE_WHAT_META);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            registerHandler("ACTION_JUMP_DETAIL", new WVJBHandler() {
                @Override
                public void handle(Object data, WVJBResponseCallback jsCallback) {
                    try {
                        JSONObject json = new JSONObject(data.toString());
                        H5Meta meta = new H5Meta(json);
                        // A jump request without a url does nothing; a parse failure shows a toast
                        // instead.
                        if(meta != null && !TextUtils.isEmpty(meta.url)) {
                            ArticleActivity.this.detailUrl = meta.url;
                            ArticleActivity.this.handler.sendEmptyMessage(MESSAGE_WHAT_JUMP);
                        }
                    } catch (Exception e) {
                        showToast(R.string.js_convert_error);
                    }
                }
            });
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Lifts the image block set in `onCreate` once the page has finished loading.
            webView.getSettings().setBlockNetworkImage(false);

            progressLayout.setVisibility(View.GONE);
            // `onPageFinished` still runs after an error, so the flag keeps the failure layout in
            // view rather than the broken page.
            if(!loadFailed) {
                webView.setVisibility(View.VISIBLE);
            } else {
                webView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            progressLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // The flag is set before the base call so that a later `onPageFinished` sees it.
            loadFailed = true;
            progressLayout.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);

            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
