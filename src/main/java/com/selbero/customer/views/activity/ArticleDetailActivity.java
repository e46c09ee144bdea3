package com.selbero.customer.views.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.selbero.customer.R;
import com.selbero.customer.api.ApiService;
import com.selbero.customer.entity.H5ChatLog;
import com.selbero.customer.entity.H5Meta;
import com.selbero.customer.entity.H5ResponseRequestAPi;
import com.selbero.customer.global.Constant;
import com.selbero.customer.views.WVJBWebViewClient;
import com.selbero.customer.views.activity.personalcenter.LoginActivity;

import org.json.JSONObject;

/**
 * H5 page with the JS bridge. It shows the page in extra "webUrl" and serves the page's calls:
 * page meta (title and right button), open a detail page, place an order, share, login expired,
 * run an API request, loading shown/hidden. Back and the left button ask the page first.
 */
public class ArticleDetailActivity extends BaseActivity {

    /** Answers "true" when the page takes the back press itself (it registered ACTION_BACK_BUTTON_CALL). */
    static final String BACK_HANDLER_QUERY = "(window.WebViewJavascriptBridge && WebViewJavascriptBridge.hasHandler"
            + " && WebViewJavascriptBridge.hasHandler('ACTION_BACK_BUTTON_CALL')) ? 'true' : 'false'";
    /** Answers "true" when the page has history of its own to step back through. */
    static final String HISTORY_QUERY = "String(window.history.length > 1)";

    @Bind(R.id.title_middle_text)
    TextView mMiddleText;
    @Bind(R.id.title_right_btn)
    TextView mRightText;
    @Bind(R.id.article_list_webView)
    WebView webView;
    @Bind(R.id.article_list_progressLayout)
    FrameLayout mProgressBarFrameLayout;
    @Bind(R.id.loading_fail_layout)
    RelativeLayout mLoadFailLayout;

    /** The page this screen shows. */
    String webUrl;
    /** The article url: the shown page, then the detail url the page last asked to open. */
    String url;
    /** What the page reported about itself (title, right button mode, left button mode). */
    H5Meta article;
    BridgeClient webViewBridge;
    boolean loadFailed = false;
    private BroadcastReceiver finishReceiver;

    /**
     * The bridge for this page: the page's calls go to the handlers registered here.
     */
    class BridgeClient extends WVJBWebViewClient {
        final ArticleDetailActivity activity;

        BridgeClient(ArticleDetailActivity activity, WebView webView) {
            super(webView, new EmptyBridgeHandler(activity));
            this.activity = activity;
            registerHandler("ACTION_PAGE_META", new MetaHandler(this, activity));
            registerHandler("ACTION_JUMP_DETAIL", new UrlMetaHandler(this, activity));
            registerHandler("ACTION_SHARE", new ShareHandler(this, activity));
            registerHandler("ACTION_ORDER", new OrderActionHandler(this, activity));
            registerHandler("ACTION_LOGIN_INVALID", new LoginExpiredHandler(this, activity));
            registerHandler("ACTION_REQUEST_API", new ApiRequestHandler(this, activity));
            registerHandler("ACTION_LOADING_FINISH", new Message4Handler(this, activity));
            registerHandler("ACTION_LOADING_START", new Message5Handler(this, activity));
        }

        /**
         * Opens the login screen; a successful login (result 1002) reloads the page.
         */
        void gotoLogin() {
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivityForResult(intent, 1001);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            mProgressBarFrameLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            webView.getSettings().setBlockNetworkImage(false);
            mProgressBarFrameLayout.setVisibility(View.GONE);
            if (!loadFailed) {
                webView.setVisibility(View.VISIBLE);
            } else {
                webView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            loadFailed = true;
            mProgressBarFrameLayout.setVisibility(View.GONE);
            mLoadFailLayout.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * Closes the page on the local broadcast "article detail finish".
     */
    class ArticleDetailBaseReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Constant.LOCAL_BROADCAST_ARTICLE_DETAIL_FINISH.equals(intent.getAction())) {
                closePage();
            }
        }
    }

    /**
     * Runs the API operation the page asked for by api_name; the reply goes back to the page as
     * ACTION_GOT_REQUEST (see ApiResponseListener). An unknown name only hides the progress.
     */
    static void processApiRequest(ArticleDetailActivity activity, H5ResponseRequestAPi request) {
        ApiResponseListener listener = new ApiResponseListener(activity, request);
        ArticleDetailErrorListener errorListener = new ArticleDetailErrorListener(activity);
        ApiService api = activity.apiService;
        String name = request.api_name;
        if ("getOrderList".equals(name)) {
            api.getOrderList(listener, errorListener, "0");
        } else if ("getOrderDetail".equals(name)) {
            api.getOrderDetail(listener, errorListener, request.orderId);
        } else if ("getOrderStatus".equals(name)) {
            api.getOrderStatus(listener, errorListener, request.orderId);
        } else if ("getMediationOrderList".equals(name)) {
            api.getMediationOrderList(listener, errorListener);
        } else if ("getMediationOrderDetail".equals(name)) {
            api.getMediationOrderDetail(listener, errorListener, request.orderId);
        } else if ("getServiceOrderList".equals(name)) {
            api.getServiceOrderList(listener, errorListener);
        } else if ("getServiceOrderDetail".equals(name)) {
            api.getServiceOrderDetail(listener, errorListener, request.orderId);
        } else if ("getServiceSchedule".equals(name)) {
            api.getServiceSchedule(listener, errorListener, request.orderId);
        } else {
            activity.handler.sendEmptyMessage(4);
        }
    }

    /**
     * What the page gets for its request: {"result": the reply's result (JSON text), "param": the
     * request}.
     */
    static Object createResponseData(ArticleDetailActivity activity, H5ResponseRequestAPi request, String body) {
        H5ChatLog chatLog = new H5ChatLog();
        chatLog.result = body;
        chatLog.param = request;
        try {
            return new JSONObject(new Gson().toJson(chatLog));
        } catch (Exception e) {
            return body;
        }
    }

    @OnClick(R.id.loading_fail_layout)
    void clickAgainWebView() {
        loadPage();
    }

    @OnClick(R.id.title_right_btn)
    void rightClick() {
        webViewBridge.callHandler("ACTION_SWITCH_LIST_MODE");
    }

    /**
     * Left button: close when there is nothing to go back to; otherwise the page's left_mode
     * decides (GoBackListener).
     */
    @OnClick(R.id.title_left_btn)
    void goBack() {
        if (!webView.canGoBack()) {
            closePage();
        } else if (webViewBridge.isPageReady()) {
            webViewBridge.executeJavascript(HISTORY_QUERY, new GoBackListener(this));
        } else {
            webView.goBack();
        }
    }

    void closePage() {
        finish();
    }

    private void loadPage() {
        mLoadFailLayout.setVisibility(View.GONE);
        loadFailed = false;
        url = webUrl;
        webView.loadUrl(webUrl);
    }

    @Override
    public void onBackPressed() {
        // Without the bridge in the page there is nobody to ask: handle it natively.
        if (webViewBridge != null && webViewBridge.isPageReady()) {
            webViewBridge.executeJavascript(BACK_HANDLER_QUERY, new BackButtonListener(this));
        } else {
            new BackButtonListener(this).onResult("false");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new ArticleDetailHandler(this);
        setContentView(R.layout.activity_article_detail);
        ButterKnife.bind(this);

        mMiddleText.setText("  加载中...");
        mRightText.setVisibility(View.GONE);

        WebSettings webSettings = webView.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setBlockNetworkImage(true);

        webViewBridge = new BridgeClient(this, webView);
        webViewBridge.enableLogging();
        webView.setWebViewClient(webViewBridge);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (article == null || TextUtils.isEmpty(article.title)) {
                    mMiddleText.setText(title);
                }
            }
        });
        // Swallow touches while the progress overlay is shown
        mProgressBarFrameLayout.setOnTouchListener(new ArticleDetailTouchListener(this));

        finishReceiver = new ArticleDetailReceiver(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(finishReceiver,
                new IntentFilter(Constant.LOCAL_BROADCAST_ARTICLE_DETAIL_FINISH));

        webUrl = getIntent().getStringExtra("webUrl");
        if (TextUtils.isEmpty(webUrl)) {
            showToastShort("加载失败 url is null");
            finish();
        } else {
            loadPage();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        webUrl = intent.getStringExtra("webUrl");
        if (TextUtils.isEmpty(webUrl)) {
            showToastShort("加载失败 url is null");
            finish();
        } else {
            article = null;
            loadPage();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002: logged in, so the page is loaded again for the signed-in user
        if (requestCode == 1001 && resultCode == 1002) {
            loadPage();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        if (finishReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver);
        }
    }
}
