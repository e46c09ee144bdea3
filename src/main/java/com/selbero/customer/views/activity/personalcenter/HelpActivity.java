package com.selbero.customer.views.activity.personalcenter;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbero.customer.R;
import com.selbero.customer.api.LawyerApiClient;
import com.selbero.customer.global.URLStaticPage;
import com.selbero.customer.views.activity.BaseActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 功能: 帮助中心. Shows the server's help page (base URL + URLStaticPage.USER_HELP_TAG) in a
 * WebView; a failed load shows loading_fail_layout, and a tap on it loads the page again.
 */
public class HelpActivity extends BaseActivity {

    @Bind(R.id.title_middle_text)
    TextView mMiddleText;

    @Bind(R.id.help_webView)
    WebView webView;

    @Bind(R.id.help_progress)
    ProgressBar mProgressBar;

    @Bind(R.id.loading_fail_layout)
    RelativeLayout mLoadFailLayout;

    /**
     * HelpWebViewClient sets this on an error, and each load clears it, so onPageFinished keeps
     * the WebView hidden after a failure.
     */
    boolean loadFailed = false;

    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        ButterKnife.bind(this);

        mMiddleText.setText(R.string.text_help_center);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setWebViewClient(new HelpWebViewClient(this));

        // The help page is a static page of the same server the API talks to.
        url = LawyerApiClient.baseUrl(this, appSettings) + URLStaticPage.USER_HELP_TAG;
        loadContent();
    }

    /**
     * Resets the failure state before every load so a retry can show the WebView again.
     */
    private void loadContent() {
        mLoadFailLayout.setVisibility(View.GONE);
        loadFailed = false;
        webView.loadUrl(url);
    }

    /**
     * 重新加载当前网页
     */
    @OnClick(R.id.loading_fail_layout)
    void clickAgainWebView() {
        loadContent();
    }

    /**
     * 关闭当前页面
     */
    @OnClick(R.id.title_left_btn)
    void finishThis() {
        MobclickAgent.onEvent(this, "帮助中心之返回");
        finish();
    }
}
