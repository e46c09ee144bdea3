/*
 * Tab fragment that loads a URL from the hosting activity's session into a JavaScript-enabled
 * WebView with caching turned off. onCreateView binds the views, reads the URL and builds the
 * bridge client, then calls loadHomePage. loadHomePage shows a touch-blocking progress overlay and
 * starts the load. The client hides the overlay when the page finishes, or shows the failure
 * layout on error, and a tap on that layout calls loadHomePage again. The page title is copied
 * into the middle title text.
 */
package com.selbero.customer.views.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbero.customer.R;
import com.selbero.customer.views.WVJBWebViewClient;
import com.selbero.customer.views.activity.BaseActivity;

/**
 * Tab that shows the lawyer home page from the session's index cards in a WebView, with a retry layout.
 */
public class PocketPlayFragment extends BaseFragment {
    private WVJBWebViewClient bridgeClient;
    private String homeUrl;

    @Bind(R.id.title_right_btn)
    TextView mRightText;
    @Bind(R.id.title_middle_text)
    TextView mMiddleText;
    @Bind(R.id.article_list_webView)
    WebView webView;
    @Bind(R.id.article_list_progressLayout)
    FrameLayout mProgressBarFrameLayout;
    @Bind(R.id.loading_fail_layout)
    RelativeLayout mLoadFailLayout;

    private boolean isLoading = false;

    @OnClick(R.id.loading_fail_layout)
    void clickAgainWebView() {
        loadHomePage();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mMainView = inflater.inflate(R.layout.fragment_pocket_play, container, false);
        // 绑定view
        ButterKnife.bind(this, mMainView);
        // The cast assumes the host is a BaseActivity; any other activity makes it throw
        // ClassCastException. The views were bound just above, so the WebView settings below can
        // use them.
        homeUrl = ((BaseActivity) getActivity()).sessionManager.getIndexCards().getLawyerHomePageUrl();

        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // With the cache off, each call to loadHomePage, a retry included, fetches the page again
        // instead of reusing a stored copy.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // An empty URL only raises a toast; onCreateView still goes on to call loadHomePage with
        // it.
        if (TextUtils.isEmpty(homeUrl)) {
            showToast("加载失败");
        }
        // The overlay shown by loadHomePage goes when the page has loaded; a failed load shows
        // the retry layout.
        bridgeClient = new WVJBWebViewClient(webView) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (mProgressBarFrameLayout != null) {
                    mProgressBarFrameLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The check is needed because unbind in onDestroyView nulls the views. The failure
                // layout is nulled at the same moment, so this one check covers both views.
                if (mProgressBarFrameLayout != null) {
                    mProgressBarFrameLayout.setVisibility(View.GONE);
                    mLoadFailLayout.setVisibility(View.VISIBLE);
                }
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        };
        mProgressBarFrameLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch, so while the overlay is visible the WebView
                // beneath it can't be tapped.
                return true;
            }
        });
        // bridgeClient must already exist at this point, since loadHomePage dereferences it.
        loadHomePage();
        return mMainView;
    }

    /**
     * // 加载WebView的主页
     */
    private void loadHomePage() {
        // Hiding the failure layout first means a retry starts with only the progress overlay
        // showing.
        mLoadFailLayout.setVisibility(View.GONE);
        isLoading = false;
        bridgeClient.enableLogging();
        // The client is set before loadUrl so that the callbacks for this load reach it.
        webView.setWebViewClient(bridgeClient);
        mProgressBarFrameLayout.setVisibility(View.VISIBLE);
        webView.loadUrl(homeUrl);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (mMiddleText != null) {
                    mMiddleText.setText(title);
                }
            }
        });
    }

    /**
     * 视图销毁的时候清除Butter
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound fields are null, which the null checks in the WebView
        // callbacks rely on.
        ButterKnife.unbind(this);
    }

}
