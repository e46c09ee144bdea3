package com.selbero.customer.views;

import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowWebView;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the page's side of the JS bridge in a test WebView: the page finishes loading, and the
 * page calls a native handler.
 */
public final class H5Page {

    private H5Page() {
    }

    /**
     * The page loaded: the client's page callbacks run, so the bridge is injected; later loads of
     * this WebView run them too.
     */
    public static void loaded(WebView webView) {
        ShadowWebView page = shadowOf(webView);
        page.performSuccessfulPageLoadClientCallbacks();
        page.getWebViewClient().onPageStarted(webView, page.getLastLoadedUrl(), null);
        page.getWebViewClient().onPageFinished(webView, page.getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page calls its native handler with data (JSON text), as WebViewJavascriptBridge.callHandler does. */
    public static void calls(WebView webView, String handler, String data) {
        ShadowWebView page = shadowOf(webView);
        page.getWebViewClient().shouldOverrideUrlLoading(webView, "wvjbscheme://__WVJB_QUEUE_MESSAGE__");
        String queue = "[{\"handlerName\":\"" + handler + "\",\"data\":" + data + "}]";
        page.getLastEvaluatedJavascriptCallback().onReceiveValue(JSONObject.quote(queue));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last script the app ran in the page. */
    public static String lastScript(WebView webView) {
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        return script == null ? "" : script;
    }
}
