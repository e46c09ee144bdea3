/*
 * Shows a web page in a tab and connects it to a JavaScript bridge. loadPage takes the URL from
 * loginHelper's index cards and loads it; when there is no URL it shows the failure layout and a
 * toast instead. CircleFragmentBridge registers the named actions the page can call, shows the
 * progress overlay when a page starts and hides it when the page finishes or fails. The bridge and
 * the fragment share the loadFailed flag: an error sets it, onPageFinished keeps the web view
 * hidden while it is set, and loadPage clears it. Views exist only between onCreateView and
 * onDestroyView, while the message handler and the login-success receiver live from onCreate to
 * onDestroy, so web callbacks check the views for null.
 */
package com.selbero.customer.views.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.selbero.customer.di.activity.FragmentInjector;
import com.selbero.customer.entity.H5Meta;
import com.selbero.customer.global.Constant;
import com.selbero.customer.presenter.BlankPresenter;
import com.selbero.customer.views.BlankView;
import com.selbero.customer.views.WVJBWebViewClient;
import com.selbero.customer.views.activity.personalcenter.LoginActivity;

/**
 * The circle tab: the lawyer zone H5 page named by the home index cards, with the JS bridge
 * (page meta, open a detail page, order, share, login, loading shown/hidden).
 */
public class CircleFragment extends BaseFragment implements BlankView {

    /**
     * ButterKnife fills these bound views in onCreateView and clears them in onDestroyView, so
     * outside that span they are null.
     */
    @Bind(R.id.title_left_btn)
    View mLeftBtn;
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

    /**
     * Set by the injector in onCreateView, which must run before attachView is called there.
     */
    BlankPresenter presenter;

    /** The circle page this tab shows. */
    String webUrl;
    /** The detail url the page last asked to open (also the article url of an order). */
    String articleUrl;
    /** What the page reported about itself (title, right button mode, left button mode). */
    H5Meta viewInfo;
    /**
     * A new bridge is built on each onCreateView, and rightClick calls into the page through it.
     */
    CircleFragmentBridge webViewClient;
    /**
     * Set by onReceivedError and cleared by loadPage. onPageFinished still runs for a page that
     * errored; it reads this flag so the web view stays hidden behind the failure layout.
     */
    boolean loadFailed = false;
    private BroadcastReceiver circleReceiver;

    /**
     * The bridge for the circle page: the page's calls go to the handlers registered here.
     */
    static class CircleFragmentBridge extends WVJBWebViewClient {
        final CircleFragment fragment;

        CircleFragmentBridge(CircleFragment fragment, WebView webView) {
            // The bridge is built around this web view with a default handler made from the
            // fragment, and each named action below is registered on top of it.
            super(webView, new WebViewBridgeHandler(fragment));
            this.fragment = fragment;
            // These names must match the action strings the page's script sends; each handler is
            // given both the bridge and the fragment.
            registerHandler("ACTION_PAGE_META", new H5MetaHandler(this, fragment));
            registerHandler("ACTION_JUMP_DETAIL", new H5UrlHandler(this, fragment));
            registerHandler("ACTION_SHARE", new ShareHandler(this, fragment));
            registerHandler("ACTION_ORDER", new H5OrderHandler(this, fragment));
            registerHandler("ACTION_LOGIN_INVALID", new LoginRequiredHandler(this, fragment));
            registerHandler("ACTION_REQUEST_API", new ApiNameHandler(this, fragment));
            registerHandler("ACTION_LOADING_FINISH", new NotifyHandler(this, fragment));
            registerHandler("ACTION_LOADING_START", new UpdateHandler(this, fragment));
        }

        /**
         * Opens the login screen; the login broadcast reloads the page (FragmentReceiver).
         */
        void showLoginRequired() {
            Intent intent = new Intent(fragment.getHostContext(), LoginActivity.class);
            // SINGLE_TOP keeps a second login screen from stacking when one is already on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Started through the fragment, so the result for request code 1001 is delivered to
            // the fragment's onActivityResult.
            fragment.startActivityForResult(intent, 1001);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // webView serves as the sign that views are still bound, because after onDestroyView
            // every bound field is null.
            if (fragment.webView != null) {
                fragment.mProgressBarFrameLayout.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (fragment.webView == null) {
                return;
            }
            // Images were blocked in onCreateView, so they are fetched only after the page itself
            // has finished loading.
            fragment.webView.getSettings().setBlockNetworkImage(false);
            fragment.mProgressBarFrameLayout.setVisibility(View.GONE);
            // After a failed load this keeps the web view hidden even though the page finished.
            fragment.webView.setVisibility(fragment.loadFailed ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // The flag is set before the null check, so a failure is recorded even when the views
            // are already gone.
            fragment.loadFailed = true;
            if (fragment.webView != null) {
                fragment.mProgressBarFrameLayout.setVisibility(View.GONE);
                fragment.mLoadFailLayout.setVisibility(View.VISIBLE);
                fragment.webView.setVisibility(View.GONE);
            }
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    /**
     * Reloads the page after a login, so it shows the signed-in state.
     */
    class FragmentReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads only for the login-success action and only while the views are bound.
            if (Constant.LOCAL_BROADCAST_LOGIN_SUCCESS.equals(intent.getAction()) && webView != null) {
                loadPage();
            }
        }
    }

    @OnClick(R.id.title_left_btn)
    void finishThis() {
        // A tab cannot close: the left button steps back through the page's history.
        if (webView.canGoBack()) {
            // goBack runs only when there is history, so on the first page the tap does nothing.
            webView.goBack();
        }
    }

    @OnClick(R.id.title_right_btn)
    void rightClick() {
        // Passes no data; the page decides what switching the list mode does.
        webViewClient.callHandler("ACTION_SWITCH_LIST_MODE");
    }

    @OnClick(R.id.loading_fail_layout)
    void clickAgainWebView() {
        // A tap on the failure layout retries the whole load, including reading the URL again.
        loadPage();
    }

    Context getHostContext() {
        // Null while the fragment is not attached.
        return getActivity();
    }

    private void loadPage() {
        // Clearing the flag here lets the next onPageFinished show the web view again.
        mLoadFailLayout.setVisibility(View.GONE);
        loadFailed = false;
        // If the index cards are missing, or their lawyer home page URL is null or empty, nothing
        // is loaded; the toast and the failure layout are shown instead.
        webUrl = loginHelper.getIndexCards() == null ? null : loginHelper.getIndexCards().getLawyerHomePageUrl();
        if (TextUtils.isEmpty(webUrl)) {
            showToast("加载失败");
            mLoadFailLayout.setVisibility(View.VISIBLE);
            return;
        }
        webView.loadUrl(webUrl);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bridge handlers post messages 1-5 to this handler.
        handler = new CircleHandler(this);
        // Registered for the fragment's whole life, not only while views exist; onDestroy
        // unregisters it.
        circleReceiver = new CircleReceiver(this);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(circleReceiver,
                new IntentFilter(Constant.LOCAL_BROADCAST_LOGIN_SUCCESS));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.fragment_circle, container, false);
        // Views must be bound before the injector and the settings below touch them.
        ButterKnife.bind(this, mainView);
        getComponent(FragmentInjector.class).injectCircleFragment(this);
        presenter.attachView(this);

        // Placeholder until the page reports a title.
        mMiddleText.setText("  加载中...");
        mRightText.setVisibility(View.GONE);
        WebSettings webSettings = webView.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // LOAD_NO_CACHE fetches every load from the network, so a reload after login gets fresh
        // content.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Cleared again in onPageFinished.
        webSettings.setBlockNetworkImage(true);

        webViewClient = new CircleFragmentBridge(this, webView);
        webViewClient.enableLogging();
        // Set before loadPage, so the first load already goes through the bridge.
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A title from the page's meta wins: the document title is used only when viewInfo
                // is null or its title is empty.
                if (mMiddleText != null && (viewInfo == null || TextUtils.isEmpty(viewInfo.title))) {
                    mMiddleText.setText(title);
                }
            }
        });
        // Swallow touches while the progress overlay is shown
        mProgressBarFrameLayout.setOnTouchListener(new ConsumeTouchListener(this));
        // Runs after both clients are set, so the bridge sees the first page's start, finish and
        // errors.
        loadPage();
        return mainView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null drops every pending callback and message, so none of them reaches the
        // fragment after it is destroyed.
        handler.removeCallbacksAndMessages(null);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(circleReceiver);
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void showLoading(String message) {
        // Only forwards to BaseFragment.
        super.showLoading(message);
    }
}
